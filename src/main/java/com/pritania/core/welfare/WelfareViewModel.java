/*
 * Fetches one page of welfare items from WELFARE_LIST, using parameters the caller supplies, and
 * publishes it through welfareList. Both outcomes call setValue, so observers get exactly one new
 * value per request. null stands for every failure as well as an empty page.
 */
package com.pritania.core.welfare;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pritania.config.Constant;
import com.pritania.entity.WelfareBean;
import com.pritania.util.HttpUtil;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class WelfareViewModel extends ViewModel {

    private final MutableLiveData<List<WelfareBean>> welfareList = new MutableLiveData<>();

    /**
     * 一页福利；请求失败或没有商品时为 null
     */
    public LiveData<List<WelfareBean>> getWelfareList() {
        return welfareList;
    }

    public void queryWelfareList(HashMap<String, Object> params) {
        HttpUtil.post(Constant.WELFARE_LIST, params, new ClassCallBack<Result<List<WelfareBean>>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors also publish null, so an observer cannot tell a failed request from an
                // empty page.
                welfareList.setValue(null);
            }

            @Override
            public void onResponse(Result<List<WelfareBean>> result, int id) {
                List<WelfareBean> list = result.getResultBody();
                // For example, result code 1 with three items publishes the list. Code 1 with an
                // empty or null body, or any other code, publishes null.
                welfareList.setValue(result.getResultCode() == 1 && list != null && !list.isEmpty() ? list : null);
            }
        });
    }
}
