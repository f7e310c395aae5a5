/*
 * One eagerly created instance through which screens request a rewarded video. showRewardVideoAd
 * passes the activity and callback unchanged to a single static show call and adds no logic of its
 * own.
 */
package com.pritania.advertisement;

import android.app.Activity;

import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

import standin.ad.RewardVideoStandIn;

/**
 * 广告管理：激励视频交给广告平台（这里是 stubs/ 里的替身）
 */
public class AdManage {

    private static final AdManage instance = new AdManage();

    public static AdManage getInstance() {
        return instance;
    }

    public void showRewardVideoAd(Activity activity, RewardVideoAdCallBackImpls callBack) {
        RewardVideoStandIn.show(activity, callBack);
    }
}
