package com.pritania.core.card_collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_select)
    RelativeLayout ll_select;
    @BindView(R.id.ll_detail)
    ScrollView ll_detail;
    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip;
    @BindView(R.id.iv_tip_1)
    ImageView iv_tip_1;
    @BindView(R.id.iv_tip_2)
    ImageView iv_tip_2;
    @BindView(R.id.iv_tip_3)
    ImageView iv_tip_3;
    @BindView(R.id.iv_tip_4)
    ImageView iv_tip_4;
    @BindView(R.id.rl_my_card)
    RelativeLayout rl_my_card;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.iv_logo_1)
    ImageView iv_logo_1;
    @BindView(R.id.tv_logo_1)
    TextView tv_logo_1;
    @BindView(R.id.iv_logo_2)
    ImageView iv_logo_2;
    @BindView(R.id.tv_logo_2)
    TextView tv_logo_2;
    @BindView(R.id.iv_logo_3)
    ImageView iv_logo_3;
    @BindView(R.id.tv_logo_3)
    TextView tv_logo_3;
    @BindView(R.id.iv_logo_4)
    ImageView iv_logo_4;
    @BindView(R.id.tv_logo_4)
    TextView tv_logo_4;
    @BindView(R.id.iv_logo_5)
    ImageView iv_logo_5;
    @BindView(R.id.tv_logo_5)
    TextView tv_logo_5;
    @BindView(R.id.iv_logo_6)
    ImageView iv_logo_6;
    @BindView(R.id.tv_logo_6)
    TextView tv_logo_6;
    @BindView(R.id.iv_logo_7)
    ImageView iv_logo_7;
    @BindView(R.id.tv_logo_7)
    TextView tv_logo_7;
    @BindView(R.id.iv_logo_8)
    ImageView iv_logo_8;
    @BindView(R.id.tv_logo_8)
    TextView tv_logo_8;
    @BindView(R.id.iv_logo_9)
    ImageView iv_logo_9;
    @BindView(R.id.tv_logo_9)
    TextView tv_logo_9;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_compose)
    TextView tv_compose;
    @BindView(R.id.tv_power_sum)
    TextView tv_power_sum;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title_sign)
    TextView tv_title_sign;
    @BindView(R.id.tv_title_share)
    TextView tv_title_share;
    @BindView(R.id.tv_goto_share)
    TextView tv_goto_share;
    @BindView(R.id.tv_goto_sign)
    TextView tv_goto_sign;
    @BindView(R.id.tv_title_video)
    TextView tv_title_video;
    @BindView(R.id.tv_goto_video)
    TextView tv_goto_video;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.ll_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.ll_sign)
    RelativeLayout mRlSignIn;
    @BindView(R.id.ll_share)
    RelativeLayout mLlShare;
    @BindView(R.id.tv_more_task)
    TextView mTvMoreTask;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_collect);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Click target for every view CardCollectActivity_ViewBinding wires up.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                finish();
                break;
            case R.id.ll_video:
            case R.id.iv_lucky_bag:
            case R.id.iv_charge_power:
                DialogUtil.showGetScoreDialog(this, "观看广告获取金币兑换福利");
                break;
            case R.id.ll_sign:
                SignHelper.querySignData(this, () -> {
                });
                break;
            case R.id.ll_share:
                if (Constant.OPEN_SHARE) {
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
                ll_select.setVisibility(showSelect ? View.VISIBLE : View.GONE);
                ll_detail.setVisibility(showSelect ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
