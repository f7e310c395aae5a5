/*
 * Shows the app's notice and reward dialogs: a plain AlertDialog, an AlertDialog whose button
 * plays a rewarded video and then calls back, and ScoreChangeTipDialog fragments that announce
 * coins or activity points. showGetScoreDialog chains these steps: button, video, random score
 * from ScoreManager, add-score request, then the coin dialog showing the server's reward figure.
 */
package com.pritania.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pritania.BaseActivity;
import com.pritania.advertisement.AdManage;
import com.pritania.common.ScoreManager;
import com.pritania.dialog.ScoreChangeTipDialog;
import com.pritania.model.ScoreModel;
import com.pritania.plugs.CallBack;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;

public class DialogUtil {

    /**
     * 普通提示，callBack 可为 null
     */
    public static void showFreeDialog(Context context, String msg, String button, CallBack callBack) {
        new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(button, (dialog, which) -> {
                    if (callBack != null) {
                        callBack.call(null);
                    }
                }).show();
    }

    /**
     * 按钮 → 激励视频 → 回调
     */
    public static void showSimpleAdDialog(Activity activity, String title, String content, String button, CallBack callBack) {
        // callBack must be non-null; it runs only when the ad reports onReward.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(button, (dialog, which) -> AdManage.getInstance().showRewardVideoAd(activity,
                        new RewardVideoAdCallBackImpls() {
                            @Override
                            public void onReward() {
                                callBack.call(null);
                            }
                        })).show();
    }

    /**
     * 看视频得随机金币
     */
    public static void showGetScoreDialog(BaseActivity activity, String title) {
        showSimpleAdDialog(activity, title, "", "立即观看", object -> {
            // The score is drawn locally first and sent as text. The dialog then shows
            // bean.getRewardScore() from the answer, not this local value.
            int score = ScoreManager.getInstance().addRandomScore(activity);
            new ScoreModel().addScore(activity, ScoreModel.ID_ADD_SCORE_4, String.valueOf(score), ScoreModel.TYPE_SCORE_1,
                    bean -> showLoopDialog(activity, activity.getSupportFragmentManager(), bean.getRewardScore()));
        });
    }

    public static void showLoopDialog(Activity activity, FragmentManager manager, double reward) {
        // Passes null for the second and third newInstance arguments, which showDoubleKillDialog
        // fills with a button label and a listener.
        ScoreChangeTipDialog.newInstance("恭喜获得金币" + ScoreManager.getNoZeroScoreStr(reward), null, null)
                .show(manager, "loop");
    }

    public static void showActiveLoopDialog(Activity activity, FragmentManager manager, int active) {
        ScoreChangeTipDialog.newInstance("恭喜获得活跃度" + active, null, null).show(manager, "active_loop");
    }

    /**
     * 获得金币，可再看一次视频领双倍
     */
    public static void showDoubleKillDialog(FragmentManager manager, double reward, ScoreChangeTipDialog.Listener listener) {
        // getNoZeroScoreStr drops trailing zeros, so a reward of 500.0 reads "500" and 12.5 reads
        // "12.5", as ScoreManagerTest checks.
        ScoreChangeTipDialog.newInstance("恭喜获得金币" + ScoreManager.getNoZeroScoreStr(reward) + "，看视频再领一份双倍奖励",
                "双倍领取", listener).show(manager, "double_kill");
    }
}
