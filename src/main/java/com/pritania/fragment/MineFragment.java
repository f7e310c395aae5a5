/*
 * Drives the "mine" tab: user name and avatar, coin and activity counters, an optional image
 * banner linking to the game screens, and three daily tasks (wish list, spin the wheel three
 * times, watch ten videos). initLayout registers with the event bus, passes the counters to
 * MyApplication and builds the banner. onResume, LoginStatusEvent and DailyTaskStatusEvent then
 * refresh the user info, the task rows and the exchange red dot. Taps go through onViewClicked,
 * which debounces them and puts most entries behind a login check. Rewards are credited through
 * ScoreModel or ActiveModel, and the completion callbacks update the persisted task flags and call
 * initTask so the buttons follow. AdConfig.OPEN_AD decides whether rewarded videos gate an action
 * or the reward is given directly.
 */
package com.pritania.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritania.BaseActivity;
import com.pritania.BaseFragment;
import com.pritania.MyApplication;
import com.pritania.R;
import com.pritania.activity.AnswerActivity;
import com.pritania.activity.FeedbackActivity;
import com.pritania.activity.LuckyWheelActivity;
import com.pritania.activity.MyBagActivity;
import com.pritania.activity.OneLineActivity;
import com.pritania.activity.SettingActivity;
import com.pritania.advertisement.AdManage;
import com.pritania.cache.SpActive;
import com.pritania.cache.SpWishList;
import com.pritania.cache.luckywheel.SpLuckyWheelTimes;
import com.pritania.cache.score.SpScore;
import com.pritania.cache.user.UserInfo;
import com.pritania.common.ScoreManager;
import com.pritania.config.Constant;
import com.pritania.core.address.MyAddressActivity;
import com.pritania.core.card_collect.CardCollectActivity;
import com.pritania.core.card_compose.activity.CardComposeActivity;
import com.pritania.core.clock_in.ClockInActivity;
import com.pritania.core.customer.CustomerServiceActivity;
import com.pritania.core.login.LoginActivity;
import com.pritania.core.raffle_pool.activity.RafflePoolActivity;
import com.pritania.core.user.UserInfoActivity;
import com.pritania.core.wish_list.EditWishActivity;
import com.pritania.core.zero_bidding.exchange.NewExchangeActivity;
import com.pritania.dialog.ScoreChangeTipDialog;
import com.pritania.entity.ActiveBean;
import com.pritania.event.DailyTaskStatusEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.event.LoginStatusEvent;
import com.pritania.model.ActiveModel;
import com.pritania.model.RankingModel;
import com.pritania.model.ScoreModel;
import com.pritania.plugs.CallBack;
import com.pritania.plugs.Callable;
import com.pritania.plugs.channel.ChannelPlug;
import com.pritania.util.DialogUtil;
import com.pritania.util.FastClickUtil;
import com.pritania.util.GlideImageLoader;
import com.pritania.util.ImageUtils;
import com.pritania.util.SignHelper;
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.enums.LoginPlatform;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {

    /**
     * The fields below are ButterKnife view bindings; initTask null-checks the task-row views
     * before using them, while the other methods use their fields directly.
     */
    @BindView(R.id.iv_head)
    CircleImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_active)
    TextView mTvActive;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.fl_banner)
    FrameLayout mFlBanner;
    @BindView(R.id.iv_binding_account)
    ImageView ivBindingAccount;
    @BindView(R.id.tv_binding_tip)
    TextView tvBindingTip;
    /**
     * Red dot on the exchange entry, shown by hasTowerCount only when the ranking count is exactly
     * 1.
     */
    @BindView(R.id.fm_exchange_list_red_point)
    View exchangeListRedPoint;
    @BindView(R.id.ll_sign_in)
    LinearLayout mLlSignIn;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_sign_times_title)
    TextView tvSignTimesTitle;
    @BindView(R.id.tv_sign_times_goto)
    TextView tvSignTimesGoto;
    @BindView(R.id.rl_watch_video_times)
    RelativeLayout mRlWatchVideoTimes;
    @BindView(R.id.tv_watch_video_times_title)
    TextView tvWatchVideoTimesTitle;
    @BindView(R.id.tv_watch_video_times_goto)
    TextView tvWatchVideoTimesGoto;
    /**
     * Despite its name, this is the description under the spin-the-wheel task row.
     */
    @BindView(R.id.tv_sign_times_desc)
    TextView mTvSignTimesDesc;
    @BindView(R.id.tv_wish_list_desc)
    TextView mTvWishListDesc;
    @BindView(R.id.tv_watch_video_times_desc)
    TextView mTvWatchVideoTimesDesc;
    @BindView(R.id.rl_wish_list)
    RelativeLayout mRlWishList;
    @BindView(R.id.tv_daily_wish_list)
    TextView tvDailyWishList;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initLayout() {
        EventBusHelper.register(this);
        MyApplication.setMineScoreTv(mTvScore);
        MyApplication.updateScore();
        MyApplication.setTvActiveMine(mTvActive);
        MyApplication.updateActive();
        // With ads off, the banner is hidden and never started, and the watch-videos row is hidden
        // too. onResume and onStop also skip the banner play calls under the same flag.
        if (AdConfig.OPEN_AD) {
            mFlBanner.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            mFlBanner.setVisibility(View.GONE);
            mRlWatchVideoTimes.setVisibility(View.GONE);
        }
        if (Constant.IS_SKIN) {
            llAddress.setVisibility(View.GONE);
        }
        initTask();
        // Above 10000 coins the spin-task text promises activity instead of coins. This matches
        // doDrawLuckyWheelThreeTimes, which pays activity above that threshold and coins at or
        // below it.
        if (SpScore.getScore() > 10000) {
            mTvSignTimesDesc.setText(Html.fromHtml("最高可获得<font color=\"#83DCFE\">20</font>活跃度"));
        } else {
            mTvSignTimesDesc.setText(Html.fromHtml("最高可获得<font color=\"#83DCFE\">1000</font>金币"));
        }
        mTvWishListDesc.setText(Html.fromHtml("最高可获得<font color=\"#83DCFE\">1000</font>金币"));
        mTvWatchVideoTimesDesc.setText(Html.fromHtml("最高可获得<font color=\"#83DCFE\">50</font>活跃度"));
    }

    /**
     * Rebuilds the three daily-task rows from persisted state. It is called from initLayout and
     * onResume, from DailyTaskStatusEvent, and after each reward or video view, so every button
     * shows go, claim or claimed.
     */
    private void initTask() {
        //心愿单
        if (tvDailyWishList != null) {
            // A wish pending for today means the reward is ready (red 去领取); otherwise the row
            // sends the user off to write one (gradient 去完成).
            if (SpWishList.getTodayWish()) {
                tvDailyWishList.setText("去领取");
                tvDailyWishList.setBackgroundResource(R.drawable.shape_color_red);
            } else {
                tvDailyWishList.setText("去完成");
                tvDailyWishList.setBackgroundResource(R.drawable.shape_color_gradient);
            }
        }
        //转盘
        int luckyWheelDrawTimes = SpLuckyWheelTimes.getLuckyWheelDrawTimes();
        // Three or more draws completes the task, and the claimed flag picks red 去领取 or gray 已领取.
        // Five draws still shows (3/3), while 2 draws shows (2/3) with a 去转盘 button.
        if (luckyWheelDrawTimes >= 3) {
            if (tvSignTimesTitle != null) {
                tvSignTimesTitle.setText("转三次转盘（3/3）");
            }
            if (!UserInfo.isRewardMineSignIns()) {
                if (tvSignTimesGoto != null) {
                    tvSignTimesGoto.setText("去领取");
                    tvSignTimesGoto.setBackgroundResource(R.drawable.shape_color_red);
                }
            } else {
                if (tvSignTimesGoto != null) {
                    tvSignTimesGoto.setText("已领取");
                    tvSignTimesGoto.setBackgroundResource(R.drawable.shape_color_gray);
                }
            }
        } else {
            if (tvSignTimesTitle != null) {
                tvSignTimesTitle.setText(String.format("转三次转盘（%d/3）", luckyWheelDrawTimes));
            }
            if (tvSignTimesGoto != null) {
                tvSignTimesGoto.setText("去转盘");
                tvSignTimesGoto.setBackgroundResource(R.drawable.shape_color_gradient);
            }
        }
        //观看10个视频
        if (tvWatchVideoTimesTitle != null) {
            // The title shows the stored view count out of 10, e.g. 4 gives "（4/10）".
            tvWatchVideoTimesTitle.setText(String.format("观看10个精彩视频（%d/10）", UserInfo.getMineVideosTimes()));
        }
        if (tvWatchVideoTimesGoto != null) {
            if (UserInfo.isRewardMineVideos()) {
                tvWatchVideoTimesGoto.setText("已领取");
                tvWatchVideoTimesGoto.setBackgroundResource(R.drawable.shape_color_gray);
                // After the task is claimed, the activity counter is refreshed through
                // MyApplication as well.
                MyApplication.updateActive();
            } else {
                // The claim state is reached at exactly 10 views; doWatchTenVideos only adds views
                // while the count is under 10.
                if (UserInfo.getMineVideosTimes() < 10) {
                    tvWatchVideoTimesGoto.setText("去完成");
                    tvWatchVideoTimesGoto.setBackgroundResource(R.drawable.shape_color_gradient);
                } else {
                    tvWatchVideoTimesGoto.setText("去领取");
                    tvWatchVideoTimesGoto.setBackgroundResource(R.drawable.shape_color_red);
                }
            }
        }
    }

    /**
     * The list holds drawable ids in the same order as the click switch below: 0 card collecting,
     * 1 lucky wheel, 2 one line, 3 clock-in, 4 answer, 5 raffle pool. Position 6 exists only when
     * IS_SKIN adds a seventh image, so case 6 opens card compose only in that build.
     */
    private void initBanner() {
        List banners = new ArrayList<>();
        banners.add(R.mipmap.shijie_jika);
        banners.add(R.mipmap.shijie_luck_wheel);
        banners.add(R.mipmap.shijie_one_line);
        banners.add(R.mipmap.shijie_daka);
        banners.add(R.mipmap.shijie_dati);
        banners.add(R.mipmap.shijie_choujiang);
        if (Constant.IS_SKIN) {
            banners.add(R.mipmap.shijie_tujian);
        }
        // Any exception while configuring or starting the banner is printed and swallowed, so
        // initLayout goes on to the task rows without a working banner.
        try {
            mBanner.setImages(banners)
                    .setBannerStyle(1)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerAnimation(Transformer.Tablet)
                    .setIndicatorGravity(6)
                    .setDelayTime(3000)
                    .isAutoPlay(true)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            switch (position) {
                                case 0:
                                    toLinkPageNormal(CardCollectActivity.class);
                                    break;
                                case 1:
                                    toLinkPageNormal(LuckyWheelActivity.class);
                                    break;
                                case 2:
                                    toLinkPageNormal(OneLineActivity.class);
                                    break;
                                case 3:
                                    toLinkPageNormal(ClockInActivity.class);
                                    break;
                                case 4:
                                    toLinkPageNormal(AnswerActivity.class);
                                    break;
                                case 5:
                                    toLinkPageNormal(RafflePoolActivity.class);
                                    break;
                                case 6:
                                    toLinkPageNormal(CardComposeActivity.class);
                                    break;
                            }
                        }
                    }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves every listed view; the switch routes on the clicked view's id.
     */
    @OnClick({R.id.ll_get_score, R.id.ll_get_active, R.id.iv_setting,
            R.id.ll_mine_my_bag, R.id.ll_mine_exchange_record,
            R.id.iv_feedback, R.id.iv_service, R.id.ll_sign_in,
            R.id.iv_head, R.id.ll_address, R.id.tv_name,
            R.id.rl_sign_times, R.id.rl_watch_video_times, R.id.rl_wish_list})
    public void onViewClicked(View view) {
        // A tap that FastClickUtil reports as too fast for this view id is dropped before any
        // routing.
        if (FastClickUtil.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Head and name share one case: open the profile when logged in, otherwise go to
            // login.
            case R.id.iv_head:
            case R.id.tv_name:
                if (!SpUser.checkLogin()) {
                    showLoginDialog();
                } else {
                    toLinkPageNormal(UserInfoActivity.class);
                }
                break;
            case R.id.ll_address:
                if (SpUser.checkLogin()) {
                    toLinkPageNormal(MyAddressActivity.class);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.iv_setting:
                toLinkPageNormal(SettingActivity.class);
                break;
            case R.id.ll_mine_my_bag:
                if (SpUser.checkLogin()) {
                    toLinkPageNormal(MyBagActivity.class);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.iv_service:
                if (SpUser.checkLogin()) {
                    startCustomerService();
                } else {
                    // The customer-service and wish-list entries pass the action itself as
                    // LoginActivity's callback. The other entries go through showLoginDialog,
                    // whose callback only refreshes name and avatar.
                    LoginActivity.start(getContext(), () -> startCustomerService());
                }
                break;
            case R.id.iv_feedback:
                toLinkPageNormal(FeedbackActivity.class);
                break;
            case R.id.ll_get_score:
                // The coin and activity entries do nothing at all when ads are off.
                if (AdConfig.OPEN_AD) {
                    if (SpUser.checkLogin()) {
                        DialogUtil.showGetScoreDialog((BaseActivity) getActivity(), "观看广告获取金币兑换福利");
                    } else {
                        showLoginDialog();
                    }
                }
                break;
            case R.id.ll_get_active:
                if (AdConfig.OPEN_AD) {
                    if (SpUser.checkLogin()) {
                        // Confirming the dialog shows the activity loop dialog for 1 right away,
                        // then requests 1 activity of the mine-video type with no callback. The
                        // dialog therefore does not wait for the request.
                        DialogUtil.showSimpleAdDialog(getActivity(), "观看视频获取活跃度", "", "立即获取", object -> {
                            DialogUtil.showActiveLoopDialog(getActivity(), getFragmentManager(), 1);
                            ActiveModel.getInstance().addActiveCheckLogin(getActivity(), ActiveModel.TYPE_ACTIVE_MINE_VIDEO, 1, true, null);
                        });
                    } else {
                        showLoginDialog();
                    }
                }
                break;
            case R.id.ll_mine_exchange_record:
                if (SpUser.checkLogin()) {
                    toLinkPageNormal(NewExchangeActivity.class);
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.ll_sign_in:
                if (SpUser.checkLogin()) {
                    querySignData();
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.rl_sign_times:
                if (SpUser.checkLogin()) {
                    doDrawLuckyWheelThreeTimes();
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.rl_watch_video_times:
                if (SpUser.checkLogin()) {
                    doWatchTenVideos();
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.rl_wish_list:
                if (SpUser.checkLogin()) {
                    doWishList();
                } else {
                    LoginActivity.start(getContext(), () -> doWishList());
                }
                break;
        }
    }

    /**
     * Delegates the sign-in query to SignHelper with an empty completion callback, so nothing on
     * this screen is refreshed afterwards.
     */
    private void querySignData() {
        SignHelper.querySignData((BaseActivity) getActivity(), () -> {

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 33; any other pair leaves the score
        // untouched.
        if (requestCode == 33) {
            if (resultCode == 33) {
                // 绑定手机号成功，加金币
                ScoreModel scoreModel = new ScoreModel();
                scoreModel.addScore(getActivity(), ScoreModel.ID_ADD_SCORE_4,
                        "500", ScoreModel.TYPE_SCORE_BIND_PHONE, bean -> {
                            // No dialog once the page is gone. With ads a loop dialog is shown,
                            // otherwise a plain notice.
                            if (getActivity() == null) {
                                return;
                            }
                            if (AdConfig.OPEN_AD) {
                                DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), bean.getRewardScore());
                            } else {
                                DialogUtil.showFreeDialog(getContext(), "获得金币" + bean.getRewardScore(), "知道了", new CallBack() {
                                    @Override
                                    public void call(Object object) {
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * Chains two rewarded videos. The first credits a random score from ScoreManager, then the
     * double-kill dialog offers a second video that credits twice the returned reward (120 becomes
     * "240.0") and ends with the loop dialog. Every step rechecks getActivity because the fragment
     * can detach while an ad is playing.
     */
    private void showVideo() {
        AdManage.getInstance().showRewardVideoAd(getActivity(), new RewardVideoAdCallBackImpls() {
            @Override
            public void onReward() {
                double scoreResult = ScoreManager.getInstance().addRandomScore(getActivity());
                ScoreModel scoreModel = new ScoreModel();
                scoreModel.addScore(getActivity(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(scoreResult), ScoreModel.TYPE_SCORE_1,
                        bean -> {
                            if (getActivity() != null) {
                                DialogUtil.showDoubleKillDialog(getActivity().getSupportFragmentManager(), bean.getRewardScore(), new ScoreChangeTipDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        // The second video starts only while the activity exists,
                                        // is not finishing and has a fragment manager.
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            if (getActivity().getSupportFragmentManager() != null) {
                                                AdManage.getInstance().showRewardVideoAd(getActivity(), new RewardVideoAdCallBackImpls() {
                                                    @Override
                                                    public void onReward() {
                                                        new ScoreModel().addScore(getActivity(), ScoreModel.ID_ADD_SCORE_4, String.valueOf(bean.getRewardScore() * 2.0), ScoreModel.TYPE_SCORE_1, score -> {
                                                            if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                                                                DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), score.getRewardScore());
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * 显示登录对话框
     */
    private void showLoginDialog() {
        // Returns without doing anything when the fragment is detached. After login, the callback
        // fills the name and avatar from SpUser.
        Context context = getContext();
        if (context == null) {
            return;
        }
        LoginActivity.start(getContext(), () -> {
            mTvName.setText(SpUser.getUserInfo().getName());
            ImageUtils.loadImgByUrl(mIvHead, SpUser.getUserInfo().getIconUrl());
        });
    }

    /**
     * 开启客服系统
     */
    private void startCustomerService() {
        // With ads on, the vivo channel opens customer service directly and every other channel
        // must watch an ad first. With ads off it always opens directly.
        if (AdConfig.OPEN_AD) {
            if (TextUtils.equals(ChannelPlug.getChannel(getContext()), "vivo")) {
                openCustomer();
            } else {
                DialogUtil.showSimpleAdDialog(getActivity(), "观看广告进入客服中心", "", "立即观看", object -> openCustomer());
            }
        } else {
            openCustomer();
        }
    }

    /**
     * 打开客服界面
     */
    private void openCustomer() {
        toLinkPageNormal(CustomerServiceActivity.class);
    }

    /**
     * 登录用户
     */
    private void initUserInfo() {
        // When logged in, the name and avatar come from SpUser, and the binding prompt and icon
        // are hidden for QQ and WeChat logins but shown for every other platform. When logged out,
        // the text becomes 点击登录 and the bind icon is used as the avatar.
        if (SpUser.checkLogin()) {
            mTvName.setText(SpUser.getUserInfo().getName());
            ImageUtils.loadImgByUrl(mIvHead, SpUser.getUserInfo().getIconUrl());
            if (SpUser.getUserInfo().getLoginPlatform() == LoginPlatform.QQ || SpUser.getUserInfo().getLoginPlatform() == LoginPlatform.Wechat) {
                tvBindingTip.setVisibility(View.GONE);
                ivBindingAccount.setVisibility(View.GONE);
            } else {
                tvBindingTip.setVisibility(View.VISIBLE);
                ivBindingAccount.setVisibility(View.VISIBLE);
            }
        } else {
            mTvName.setText("点击登录");
            mIvHead.setImageResource(R.mipmap.ic_bind_account);
        }
        // The counters are refreshed whether or not a user is logged in.
        mTvScore.setText(SpScore.getNoZeroScoreStr());
        mTvActive.setText(String.valueOf(SpActive.getActive()));
    }

    /**
     * Both subscribers run on the main thread because they touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent loginStatusEvent) {
        initUserInfo();
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the register call in initLayout; without it, events would
        // still reach this destroyed fragment.
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-queries the red dot and re-reads the user info and task state, so changes
        // made on other screens show up here.
        hasTowerCount();
        initUserInfo();
        initTask();
        try {
            if (AdConfig.OPEN_AD) {
                // Auto-play resumes here and stops in onStop, both only when ads are on; failures
                // are printed and ignored.
                mBanner.startAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (AdConfig.OPEN_AD) {
                mBanner.stopAutoPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 心愿单
     */
    private void doWishList() {
        // A wish pending for today is redeemed for a random coin amount from ScoreManager. With
        // ads on, the double-kill dialog can then play a video that DoubleRewardVideoCallBack pays
        // at twice that amount; with ads off, a plain notice shows the coins.
        if (SpWishList.getTodayWish()) {
            double scoreResult = ScoreManager.getInstance().addRandomScore(getActivity());
            new ScoreModel().addScore(getActivity(), ScoreModel.ID_ADD_SCORE_4,
                    String.valueOf(scoreResult), ScoreModel.TYPE_SCORE_1, bean -> {
                        // Clearing the flag before initTask turns the row back to 去完成, so the next
                        // tap goes to EditWishActivity instead of paying again.
                        SpWishList.addTodayWish(false);
                        initTask();
                        if (getActivity() != null) {
                            if (AdConfig.OPEN_AD) {
                                DialogUtil.showDoubleKillDialog(getActivity().getSupportFragmentManager(), bean.getRewardScore(), new ScoreChangeTipDialog.Listener() {
                                    @Override
                                    public void onConfirm() {
                                        if (getActivity() != null && !getActivity().isFinishing()
                                                && getActivity().getSupportFragmentManager() != null) {
                                            // The fragment and the bean just credited are handed
                                            // over so the callback can double that bean's reward.
                                            AdManage.getInstance().showRewardVideoAd(getActivity(), new DoubleRewardVideoCallBack(MineFragment.this, bean));
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                            } else {
                                DialogUtil.showFreeDialog(getActivity(), "恭喜您 获得金币" + bean.getRewardScore(), "知道了", new CallBack() {
                                    @Override
                                    public void call(Object object) {

                                    }
                                });
                            }
                        }
                    });
        } else {
            // With no pending wish, the edit screen opens with an empty string argument.
            EditWishActivity.start(getContext(), "");
        }
    }

    /**
     * Asks RankingModel for the count asynchronously. Only a count of 1 shows the dot; 0, 2 or any
     * other value hides it. The view is null-checked because the answer may arrive after the
     * layout is gone.
     */
    private void hasTowerCount() {
        RankingModel rankingModel = RankingModel.getInstance();
        rankingModel.hasTowerCount(new Callable<Integer>() {
            @Override
            public void call(Integer count) {
                if (exchangeListRedPoint != null) {
                    exchangeListRedPoint.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyTaskStatusEvent(DailyTaskStatusEvent event) {
        initTask();
    }

    /**
     * 每日任务（观看10个精彩视频）
     */
    private void doWatchTenVideos() {
        // Has three states: already claimed shows a notice; under 10 views, each granted ad reward
        // (or each tap when ads are off) adds one view; at 10, the tap claims 20 activity. At 9
        // views, one more reward makes 10 and initTask flips the button to 去领取.
        if (UserInfo.isRewardMineVideos()) {
            DialogUtil.showFreeDialog(getContext(), "任务奖励已领取，明天再来哦~", "知道了", null);
            return;
        }
        if (UserInfo.getMineVideosTimes() < 10) {
            if (AdConfig.OPEN_AD) {
                AdManage.getInstance().showRewardVideoAd(getActivity(), new RewardVideoAdCallBackImpls() {
                    @Override
                    public void onReward() {
                        UserInfo.addMineVideosTimes();
                        initTask();
                    }
                });
            } else {
                UserInfo.addMineVideosTimes();
                initTask();
            }
        } else {
            // The claimed flag and the refresh are set inside the callback rather than before the
            // request.
            ActiveModel.getInstance().addActiveCheckLogin(getActivity(), ActiveModel.TYPE_ACTIVE_DAILY_MISSION, 20, true,
                    new Callable<ActiveBean>() {
                        @Override
                        public void call(ActiveBean bean) {
                            if (getActivity() != null) {
                                DialogUtil.showActiveLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), 20);
                            }
                            UserInfo.rewardMineVideos();
                            initTask();
                        }
                    });
        }
    }

    /**
     * 每日任务（转三次转盘）
     */
    private void doDrawLuckyWheelThreeTimes() {

        // The draw count is read before the claimed check but only used after it.
        int luckyWheelDrawTimes = SpLuckyWheelTimes.getLuckyWheelDrawTimes();

        if (UserInfo.isRewardMineSignIns()) {
            DialogUtil.showFreeDialog(getContext(), "任务奖励已领取，明天再来哦~", "知道了", null);
            return;
        }

        // Three draws completes the task, and the payout depends on coins. At 12000 coins it gives
        // 5 activity; at exactly 10000 or at 8000 it gives "300" coins. Both branches mark the
        // task claimed and refresh inside their callbacks.
        if (luckyWheelDrawTimes >= 3) {
            if (SpScore.getScore() > 10000) {
                ActiveModel.getInstance().addActiveCheckLogin(getActivity(), ActiveModel.TYPE_ACTIVE_DAILY_MISSION, 5, true,
                        new Callable<ActiveBean>() {
                            @Override
                            public void call(ActiveBean bean) {
                                if (getActivity() != null) {
                                    DialogUtil.showActiveLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), 5);
                                }
                                UserInfo.rewardMineSignIns();
                                initTask();
                            }
                        });
            } else {
                ScoreModel scoreModel = new ScoreModel();
                scoreModel.addScore(getContext(), ScoreModel.ID_ADD_SCORE_4,
                        "300", ScoreModel.TYPE_SCORE_1, bean -> {
                            if (getActivity() != null) {
                                DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), bean.getRewardScore());
                            }
                            UserInfo.rewardMineSignIns();
                            initTask();
                        });
            }
        } else {
            // Fewer than three draws sends the user to the wheel instead of paying anything.
            toLinkPageNormal(LuckyWheelActivity.class);
        }
    }

}
