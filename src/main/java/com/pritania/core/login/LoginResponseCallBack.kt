/*
 * Handles the server reply to a platform login. Failures and non-success codes close the loading
 * dialog and show a toast. Success stores the profile, token and score, refreshes the app score,
 * posts a login event and sets the view model's login flag to true.
 */
package com.pritania.core.login

import com.silas.toast.ToastUtil
import com.pritania.MyApplication
import com.pritania.cache.score.SpScore
import com.pritania.cache.token.SpToken
import com.pritania.dialog.LoadingDialog
import com.pritania.entity.LoginBean
import com.pritania.event.EventBusHelper
import com.pritania.event.LoginStatusEvent
import com.pritania.plugs.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.ClassCallBack
import com.sw.basiclib.http.Result
import okhttp3.Call

class LoginResponseCallBack(
    private val loadingDialog: LoadingDialog,
    private val viewModel: LoginViewModel,
    private val entity: ThreePlatformUserInfoEntity
) :
    ClassCallBack<Result<LoginBean?>?>() {

    /**
     * Network or parsing failure: the dialog is closed first, then the exception message is shown
     * and the login flag is cleared so observers leave the logged-in state.
     */
    override fun onError(call: Call, e: Exception, id: Int) {
        loadingDialog.cancel()
        ToastUtil.show(e.message)

        viewModel.isLogin().value=false
    }

    override fun onResponse(response: Result<LoginBean?>?, id: Int) {
        loadingDialog.cancel()
        if (response == null) return
        // Success needs resultCode 1 and a body. Any other code, such as 0, goes to the else
        // branch and only shows resultMsg.
        if (response.resultCode == 1 && response.resultBody != null) {
            val userInfo = with(response.resultBody!!) {
                // Most profile fields come from the server body, but the icon URL and login
                // platform come from the entity passed to the constructor.
                UserInfoEntity(
                    userId,
                    uid,
                    regTime,
                    name,
                    telephone,
                    entity.iconUrl,
                    entity.loginPlatform
                )

            }
            SpUser.saveUserInfo(userInfo)
            SpToken.saveToken(response.resultBody!!.token)
            SpScore.saveScore(response.resultBody!!.integral)
            MyApplication.updateScore()
            // Profile, token and score are saved before the event and flag, so listeners reacting
            // to the login find them already stored.
            EventBusHelper.post(LoginStatusEvent(true))
            viewModel.isLogin().value=true
        } else {
            ToastUtil.show(response.resultMsg)
        }
    }

}
