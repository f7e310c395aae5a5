/*
 * Handles a child click in a welfare list by playing a rewarded video. When the reward fires, it
 * draws a random score, sends it as an add-score request and shows the server's granted amount in
 * a coin dialog.
 */
package com.pritania.listener;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pritania.advertisement.AdManage;
import com.pritania.common.ScoreManager;
import com.pritania.model.ScoreModel;
import com.pritania.util.DialogUtil;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

/**
 * 福利商品的“看视频”：看完得随机金币
 */
public class WelfareChildClickListener implements OnItemChildClickListener {

    private final Context context;

    public WelfareChildClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast means the listener must be built with a FragmentActivity, or the first click
        // throws ClassCastException.
        FragmentActivity activity = (FragmentActivity) context;
        AdManage.getInstance().showRewardVideoAd(activity, new RewardVideoAdCallBackImpls() {
            @Override
            public void onReward() {
                int score = ScoreManager.getInstance().addRandomScore(activity);
                new ScoreModel().addScore(activity, ScoreModel.ID_ADD_SCORE_4, String.valueOf(score), ScoreModel.TYPE_SCORE_1,
                        bean -> DialogUtil.showLoopDialog(activity, activity.getSupportFragmentManager(), bean.getRewardScore()));
            }
        });
    }
}
