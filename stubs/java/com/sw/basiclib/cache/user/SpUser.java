// Stand-in for the basiclib SpUser: a small working replacement written for this project (not the real library).
package com.sw.basiclib.cache.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sw.basiclib.utils.SPUtils;

/**
 * Keeps the logged-in user as Gson JSON under "user_info" through SPUtils (needs SPUtils.init).
 */
public class SpUser {

    private static final String KEY = "user_info";
    private static final Gson GSON = new Gson();

    /** True when a user is saved. */
    public static boolean checkLogin() {
        return getUserInfo() != null;
    }

    /** The saved user, or null if none. */
    public static UserInfoEntity getUserInfo() {
        String json = (String) SPUtils.get(KEY, "");
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, UserInfoEntity.class);
    }

    public static void saveUserInfo(UserInfoEntity userInfo) {
        SPUtils.put(SPUtils.getContext(), KEY, GSON.toJson(userInfo));
    }
}
