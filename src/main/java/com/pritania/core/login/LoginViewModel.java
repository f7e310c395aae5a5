/*
 * Posts the third-party profile to the LOGIN endpoint and exposes the result through the isLogin
 * LiveData that LoginActivity observes. LoginResponseCallBack handles the response and receives
 * the loading dialog, this view model and the entity.
 */
package com.pritania.core.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritania.config.Constant;
import com.pritania.dialog.LoadingDialog;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.pritania.util.HttpUtil;

import java.util.HashMap;

public class LoginViewModel extends ViewModel {

    private final MutableLiveData<Boolean> isLogin = new MutableLiveData<>();

    public MutableLiveData<Boolean> isLogin() {
        return isLogin;
    }

    /**
     * 用第三方资料登录，结果交给 LoginResponseCallBack
     */
    public void login(LoadingDialog loadingDialog, ThreePlatformUserInfoEntity entity) {
        HashMap<String, Object> params = new HashMap<>();
        // The platform is sent as its enum constant name; for example, LoginPlatform.QQ is sent as
        // "QQ".
        params.put("platform", entity.getLoginPlatform().name());
        params.put("openId", entity.getOpenId());
        params.put("nickName", entity.getNickName());
        params.put("iconUrl", entity.getIconUrl());
        HttpUtil.post(Constant.LOGIN, params, new LoginResponseCallBack(loadingDialog, this, entity));
    }
}
