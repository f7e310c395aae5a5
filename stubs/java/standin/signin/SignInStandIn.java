// Plain stand-in for the QQ/WeChat sign-in SDKs, written for this project (no real SDK is called).
package standin.signin;

import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.sw.basiclib.enums.LoginPlatform;

/**
 * Returns a fixed profile per platform, e.g. QQ gives openId "qq_openid" and nickName "QQ用户".
 */
public class SignInStandIn {

    public static ThreePlatformUserInfoEntity login(LoginPlatform platform) {
        String nickName = platform == LoginPlatform.QQ ? "QQ用户"
                : platform == LoginPlatform.Wechat ? "微信用户" : "游客";
        return new ThreePlatformUserInfoEntity(platform.name().toLowerCase() + "_openid", nickName, "", platform);
    }
}
