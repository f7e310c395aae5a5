/*
 * Posts the user's token to the sign-in endpoint. On result code 1 with a body, it shows a notice
 * built from the answer and then runs the callback; otherwise it shows a toast.
 */
package com.pritania.util;

import com.pritania.BaseActivity;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Constant;
import com.pritania.entity.SignBean;
import com.silas.toast.ToastUtil;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;

import okhttp3.Call;

public class SignHelper {

    /**
     * 今日签到，显示结果后回调
     */
    public static void querySignData(BaseActivity activity, Runnable callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SpToken.getToken());
        HttpUtil.post(Constant.SIGN_IN, params, new ClassCallBack<Result<SignBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<SignBean> result, int id) {
                if (result.getResultCode() == 1 && result.getResultBody() != null) {
                    SignBean bean = result.getResultBody();
                    // isToday picks the wording. For example, with isToday true and getDays 3 the
                    // text is "签到成功，已连续签到3天".
                    DialogUtil.showFreeDialog(activity, (bean.isToday() ? "签到成功" : "今天已签到")
                            + "，已连续签到" + bean.getDays() + "天", "知道了", null);
                    // callback must be non-null. It runs right after the dialog is shown, not when
                    // the dialog is dismissed.
                    callback.run();
                } else {
                    ToastUtil.show(result.getResultMsg());
                }
            }
        });
    }
}
