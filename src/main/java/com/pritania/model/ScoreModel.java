/*
 * Posts an add-score request with the token, id, score as text and type. On result code 1 with a
 * body, it saves the returned total through SpScore, asks MyApplication to refresh, then calls
 * back with the body. Errors and other codes only show a toast.
 */
package com.pritania.model;

import android.content.Context;

import com.pritania.MyApplication;
import com.pritania.cache.score.SpScore;
import com.pritania.cache.token.SpToken;
import com.pritania.config.Constant;
import com.pritania.entity.ScoreBean;
import com.pritania.plugs.Callable;
import com.pritania.util.HttpUtil;
import com.silas.toast.ToastUtil;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 加金币：服务器发放后保存新的总数，刷新我的页面，再回调发放结果
 */
public class ScoreModel {

    /**
     * Values for the id and type arguments; the callers in this code pass ID_ADD_SCORE_4 with
     * TYPE_SCORE_1.
     */
    public static final int ID_ADD_SCORE_4 = 4;
    public static final int TYPE_SCORE_1 = 1;
    public static final int TYPE_SCORE_BIND_PHONE = 2;

    /**
     * callable must be non-null, because on success it is invoked without a check.
     */
    public void addScore(Context context, int id, String score, int type, Callable<ScoreBean> callable) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SpToken.getToken());
        params.put("id", id);
        params.put("score", score);
        params.put("type", type);
        HttpUtil.post(Constant.ADD_SCORE, params, new ClassCallBack<Result<ScoreBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<ScoreBean> result, int id) {
                if (result.getResultCode() == 1 && result.getResultBody() != null) {
                    // The saved total comes from the server's body, so it replaces the local
                    // figure rather than adding to it.
                    SpScore.saveScore(result.getResultBody().getScore());
                    MyApplication.updateScore();
                    callable.call(result.getResultBody());
                } else {
                    ToastUtil.show(result.getResultMsg());
                }
            }
        });
    }
}
