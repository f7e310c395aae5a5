/*
 * Singleton that asks the server to add activity points by posting the token, type and amount. On
 * a success code with a body, it stores the returned total through SpActive, has MyApplication
 * refresh, then passes the body to the optional callable.
 */
package com.pritania.model;

import android.content.Context;

import com.pritania.MyApplication;
import com.pritania.cache.SpActive;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Constant;
import com.pritania.entity.ActiveBean;
import com.pritania.plugs.Callable;
import com.pritania.util.HttpUtil;
import com.silas.toast.ToastUtil;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 加活跃度：服务器发放后保存新的总数并刷新我的页面
 */
public class ActiveModel {

    /**
     * Values for the type argument, sent as the "type" form field.
     */
    public static final int TYPE_ACTIVE_MINE_VIDEO = 1;
    public static final int TYPE_ACTIVE_DAILY_MISSION = 2;

    private static final ActiveModel instance = new ActiveModel();

    public static ActiveModel getInstance() {
        return instance;
    }

    /**
     * @param checkLogin 为 true 时未登录不发放
     * @param callable   可为 null
     */
    public void addActiveCheckLogin(Context context, int type, int active, boolean checkLogin, Callable<ActiveBean> callable) {
        // With checkLogin false, the request goes out even when the user is logged out.
        if (checkLogin && !SpUser.checkLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SpToken.getToken());
        params.put("type", type);
        params.put("active", active);
        HttpUtil.post(Constant.ADD_ACTIVE, params, new ClassCallBack<Result<ActiveBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network and parse errors only show a toast of the exception message, and the
                // callable is not called.
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<ActiveBean> result, int id) {
                // Result code 1 means success; the stored total is replaced by the server's
                // figure.
                if (result.getResultCode() == 1 && result.getResultBody() != null) {
                    SpActive.saveActive(result.getResultBody().getActive());
                    MyApplication.updateActive();
                    if (callable != null) {
                        callable.call(result.getResultBody());
                    }
                } else {
                    ToastUtil.show(result.getResultMsg());
                }
            }
        });
    }
}
