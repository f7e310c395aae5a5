/*
 * Singleton that posts the user's token to the tower-count endpoint and hands the returned integer
 * to the callable.
 */
package com.pritania.model;

import com.pritania.cache.token.SpToken;
import com.pritania.config.Constant;
import com.pritania.plugs.Callable;
import com.pritania.util.HttpUtil;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;

import okhttp3.Call;

public class RankingModel {

    private static final RankingModel instance = new RankingModel();

    public static RankingModel getInstance() {
        return instance;
    }

    /**
     * 兑换记录红点数，请求失败时不回调
     */
    public void hasTowerCount(Callable<Integer> callable) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SpToken.getToken());
        HttpUtil.post(Constant.TOWER_COUNT, params, new ClassCallBack<Result<Integer>>() {
            // Errors are swallowed and the callable is never called, so callers keep whatever
            // state they had before.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(Result<Integer> result, int id) {
                // A code other than 1 or a null body also skips the callable, with no toast.
                if (result.getResultCode() == 1 && result.getResultBody() != null) {
                    callable.call(result.getResultBody());
                }
            }
        });
    }
}
