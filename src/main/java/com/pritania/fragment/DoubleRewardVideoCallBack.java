/*
 * Pays out the doubled reward that follows a wish-list claim on MineFragment, once the rewarded
 * video it is handed to grants its reward. It credits twice the earlier bean's score through
 * ScoreModel, then shows the loop dialog only if the fragment still has an activity and a fragment
 * manager.
 */
package com.pritania.fragment;

import com.pritania.entity.ScoreBean;
import com.pritania.model.ScoreModel;
import com.pritania.util.DialogUtil;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

class DoubleRewardVideoCallBack extends RewardVideoAdCallBackImpls {

    final MineFragment fragment;
    final ScoreBean scoreBean;

    DoubleRewardVideoCallBack(MineFragment mineFragment, ScoreBean bean) {
        fragment = mineFragment;
        scoreBean = bean;
    }

    @Override
    public void onReward() {
        // The amount is sent as a decimal string: an earlier reward of 150 gives 150 * 2.0 =
        // 300.0, so the request carries "300.0".
        new ScoreModel().addScore(fragment.getActivity(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(scoreBean.getRewardScore() * 2.0), ScoreModel.TYPE_SCORE_1, bean -> {
            if (fragment.getActivity() != null && fragment.getActivity().getSupportFragmentManager() != null) {
                DialogUtil.showLoopDialog(fragment.getActivity(), fragment.getActivity().getSupportFragmentManager(), bean.getRewardScore());
            }
        });
    }
}
