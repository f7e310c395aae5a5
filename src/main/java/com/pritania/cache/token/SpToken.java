/*
 * Saves and reads the login token under the preference key "token", writing through
 * MyApplication's application context.
 */
package com.pritania.cache.token;

import com.pritania.MyApplication;
import com.sw.basiclib.utils.SPUtils;

public class SpToken {

    public static String getToken() {
        return (String) SPUtils.get("token", "");
    }

    public static void saveToken(String token) {
        SPUtils.put(MyApplication.getAppContext(), "token", token);
    }
}
