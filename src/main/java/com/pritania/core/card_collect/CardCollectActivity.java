/*
 * Card-collection screen. onCreate inflates the layout and lets ButterKnife fill the view fields,
 * and onclick dispatches taps by view id. Each tap maps to one action: closing the screen,
 * offering coins for ads, signing in, sharing, or toggling panels. The tip overlay opens from any
 * of four tip icons and closes when the overlay itself is tapped. onDestroy undoes the binding
 * before the superclass runs.
 */
package com.pritania.core.card_collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.config.Constant;
import com.pritania.util.DialogUtil;
import com.pritania.util.SignHelper;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * 集卡界面
 */
public class CardCollectActivity extends BaseActivity {

    /**
     * These are filled by ButterKnife.bind in onCreate and are null both before that call and
     * after unbind.
     */
    RecyclerView recyclerView;
    RelativeLayout ll_select, rl_tip, rl_my_card, mRlVideo, mRlSignIn, mLlShare;
    ScrollView ll_detail;
    ImageView iv_tip_1, iv_tip_2, iv_tip_3, iv_tip_4, iv_logo_1, iv_logo_2, iv_logo_3, iv_logo_4, iv_logo_5,
            iv_logo_6, iv_logo_7, iv_logo_8, iv_logo_9;
    TextView tv_finish, tv_logo_1, tv_logo_2, tv_logo_3, tv_logo_4, tv_logo_5, tv_logo_6, tv_logo_7, tv_logo_8,
            tv_logo_9, tv_tip, tv_compose, tv_power_sum, tv_time, tv_title_sign, tv_title_share, tv_goto_share,
            tv_goto_sign, tv_title_video, tv_goto_video, mTvMoreTask;
    MarqueeView mMarqueeView;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_collect);
        unbinder = ButterKnife.bind(this);
        // A tap anywhere on the overlay hides it, and iv_tip_1 through iv_tip_4 in onclick show it
        // again.
        rl_tip.setOnClickListener(v -> rl_tip.setVisibility(View.GONE));
    }

    @Override
    protected void onDestroy() {
        // Unbinding first clears the bound fields, so the activity holds no views while it is torn
        // down.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Click target for every view CardCollectActivity_ViewBinding wires up.
     */
    public void onclick(View v) {
        // Any id not listed below falls through with no action.
        switch (v.getId()) {
            case R.id.tv_finish:
                finish();
                break;
            case R.id.ll_video:
            case R.id.iv_lucky_bag:
            case R.id.iv_charge_power:
                // Three separate entries share this one action: a dialog that offers coins for
                // watching ads.
                DialogUtil.showGetScoreDialog(this, "观看广告获取金币兑换福利");
                break;
            case R.id.ll_sign:
                // The callback is empty, so nothing more happens here once SignHelper has
                // finished.
                SignHelper.querySignData(this, () -> {
                });
                break;
            case R.id.ll_share:
                // When OPEN_SHARE is false, the tap does nothing.
                if (Constant.OPEN_SHARE) {
                    // Opens the system chooser, titled 分享, with the app name as plain text.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)), "分享"));
                }
                break;
            case R.id.iv_tip_1:
            case R.id.iv_tip_2:
            case R.id.iv_tip_3:
            case R.id.iv_tip_4:
                rl_tip.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_select:
                // Shows one of the two panels and hides the other.
                boolean showSelect = ll_select.getVisibility() != View.VISIBLE;
                // For example, if the select panel is visible, showSelect is false, so that panel
                // hides and the detail panel appears. Any other state, including GONE or
                // INVISIBLE, does the reverse.
                ll_select.setVisibility(showSelect ? View.VISIBLE : View.GONE);
                ll_detail.setVisibility(showSelect ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
