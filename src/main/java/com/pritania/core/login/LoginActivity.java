/*
 * Login screen. start stores a callback statically and launches the activity. Each of the three
 * platform buttons shows a loading dialog and passes that platform's user data to LoginViewModel.
 * When the view model's isLogin LiveData becomes true, the stored callback runs once and the
 * screen closes; a false value leaves the screen open.
 */
package com.pritania.core.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.dialog.LoadingDialog;
import com.sw.basiclib.enums.LoginPlatform;

import standin.signin.SignInStandIn;

/**
 * 登录：第三方授权后向服务器登录，成功后执行调用方的回调并关闭
 */
public class LoginActivity extends BaseActivity {

    /**
     * Static so that it outlives the startActivity call. A second start before login completes
     * replaces the first callback.
     */
    private static Runnable loginCallback;

    private LoadingDialog mLoadingDialog;
    private LoginViewModel mLoginViewModel;

    public static void start(Context context, Runnable callback) {
        loginCallback = callback;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mLoadingDialog = new LoadingDialog(this);
        mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        mLoginViewModel.isLogin().observe(this, login -> {
            if (login) {
                // The field is cleared before the callback runs, so a repeated true value, such as
                // LiveData delivering its latest value again to a recreated activity, cannot run
                // the callback twice.
                Runnable callback = loginCallback;
                loginCallback = null;
                if (callback != null) {
                    callback.run();
                }
                finish();
            }
        });
        findViewById(R.id.btn_login_qq).setOnClickListener(v -> login(LoginPlatform.QQ));
        findViewById(R.id.btn_login_wechat).setOnClickListener(v -> login(LoginPlatform.Wechat));
        findViewById(R.id.btn_login_visitor).setOnClickListener(v -> login(LoginPlatform.Visitor));
    }

    private void login(LoginPlatform platform) {
        // The dialog cannot be cancelled, so it stays up until something dismisses it.
        mLoadingDialog.show();
        mLoginViewModel.login(mLoadingDialog, SignInStandIn.login(platform));
    }
}
