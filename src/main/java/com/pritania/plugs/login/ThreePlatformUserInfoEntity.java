/*
 * Immutable value holding a third-party login's open id, nickname, icon URL and platform. Every
 * field is final and set once in the constructor. No argument is checked, so a null passed in is
 * returned by its getter.
 */
package com.pritania.plugs.login;

import com.sw.basiclib.enums.LoginPlatform;

/**
 * 第三方登录得到的用户资料
 */
public class ThreePlatformUserInfoEntity {

    private final String openId;
    private final String nickName;
    private final String iconUrl;
    private final LoginPlatform loginPlatform;

    public ThreePlatformUserInfoEntity(String openId, String nickName, String iconUrl, LoginPlatform loginPlatform) {
        this.openId = openId;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getOpenId() {
        return openId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public LoginPlatform getLoginPlatform() {
        return loginPlatform;
    }
}
