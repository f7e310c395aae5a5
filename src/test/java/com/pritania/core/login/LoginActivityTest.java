/*
 * Covers login both through the screen and directly through LoginViewModel. A successful WeChat
 * login from SettingActivity must run the caller's callback, save the user, the platform and a
 * token, and reset the score. A login with an empty user id, or one made while StubServer is
 * stopped, must save nothing.
 */
package com.pritania.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritania.AppTest;
import com.pritania.R;
import com.pritania.activity.SettingActivity;
import com.pritania.cache.score.SpScore;
import com.pritania.cache.token.SpToken;
import com.pritania.dialog.LoadingDialog;
import com.pritania.plugs.login.ThreePlatformUserInfoEntity;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.enums.LoginPlatform;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.signin.SignInStandIn;
import stubserver.StubServer;

public class LoginActivityTest extends AppTest {

    @Test
    public void newUserLogsInThroughTheScreenAndTheCallerGoesOn() {
        SettingActivity caller = start(SettingActivity.class);
        // A one-element array lets the lambda record that the callback ran, because a lambda
        // cannot assign a captured local.
        boolean[] ran = {false};
        LoginActivity.start(caller, () -> ran[0] = true);
        // The LoginActivity is built from the intent the caller actually started, so it receives
        // whatever LoginActivity.start put there.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(caller)).setup().get();
        // A nonzero score is saved first, so the final check proves that login resets it to 0
        // rather than the score merely starting at 0.
        SpScore.saveScore(77);
        tap(login.findViewById(R.id.btn_login_wechat));
        waitFor(login::isFinishing);
        assertTrue(ran[0]);
        assertEquals("微信用户", SpUser.getUserInfo().getName());
        assertEquals(LoginPlatform.Wechat, SpUser.getUserInfo().getLoginPlatform());
        assertFalse(SpToken.getToken().isEmpty());
        assertEquals(0, SpScore.getScore(), 0);
    }

    @Test
    public void refusedLoginStoresNothingAndServerDownIsAFailure() {
        LoginViewModel viewModel = new LoginViewModel();
        LoadingDialog dialog = new LoadingDialog(RuntimeEnvironment.getApplication());
        // The entity has an empty user id, which must produce the missing-id toast.
        viewModel.login(dialog, new ThreePlatformUserInfoEntity("", "QQ用户", "", LoginPlatform.QQ));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录失败，缺少用户标识", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUser.checkLogin());
        // The missing-id path posts no result, so isLogin stays null. The server-down case below
        // posts false instead.
        assertNull(viewModel.isLogin().getValue());

        StubServer.stop();
        viewModel.login(dialog, SignInStandIn.login(LoginPlatform.QQ));
        waitFor(() -> viewModel.isLogin().getValue() != null);
        assertFalse(viewModel.isLogin().getValue());
        assertFalse(SpUser.checkLogin());
    }
}
