/*
 * Shows one category of exchangeable welfare items as a two-column paged grid with
 * pull-to-refresh, load-more and a skeleton placeholder. On pager position 0, when
 * AdConfig.OPEN_AD is set, it also adds a header with a countdown and a scrolling text. Queries go
 * through WelfareViewModel.queryWelfareList, and the fields page and isLoadMore tell the single
 * LiveData observer whether to replace the list, append to it, or show the 404 panel. getSnapUp
 * fetches the header data and seeds mHandler, which ticks each second and calls getSnapUp again
 * once the count passes zero. EventBus events redraw the grid or change a collect flag between
 * initLayout and onDestroy.
 */
package com.pritania.core.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.activity.ExchangeDetailActivity;
import com.pritania.adapter.WelfareAdapter;
import com.pritania.cache.SpGuide;
import com.pritania.config.ConfigManager;
import com.pritania.config.Constant;
import com.pritania.core.raffle_pool.activity.RafflePoolActivity;
import com.pritania.decoration.WelfareDecoration;
import com.pritania.dialog.LoadingDialog;
import com.pritania.event.CollectEvent;
import com.pritania.event.EventBusHelper;
import com.pritania.event.GuideEvent;
import com.pritania.event.HideFirstWelfareSkeletonEvent;
import com.pritania.event.WelfareStatusEvent;
import com.pritania.listener.OnFastClickListener;
import com.pritania.listener.WelfareChildClickListener;
import com.pritania.listener.WelfareListener;
import com.pritania.model.bean.SnapUpBean;
import com.pritania.util.CommonUtil;
import com.pritania.util.DesensitizationUtils;
import com.pritania.util.DeviceUtils;
import com.pritania.util.FastClickUtil;
import com.pritania.util.HttpUtil;
import com.pritania.util.MarqueeHelper;
import com.pritania.util.StringUtil;
import com.pritania.util.log.KLog;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.http.BaseHttpConfig;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 福利界面
 */
public class WelfareFragment extends BaseFragment {
    /**
     * Inflated on the first successful getSnapUp reply and kept for re-adding; tvTime and
     * mTvMarquee live inside it and stay null until then, which handleMessage and onResume check.
     */
    private View headView;
    private TextView mTvMarquee;
    private TextView tvTime;

    @BindView(R.id.rv_welfare)
    RecyclerView mRvWelfare;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.v_skeleton)
    View mViewSkeleton;
    @BindView(R.id.ll_404)
    LinearLayout mLl404;

    private WelfareAdapter mWelfareAdapter;
    private WelfareViewModel mWelfareViewModel;
    private LoadingDialog mLoadingDialog;
    /**
     * Page number sent to the server, starting at 1; the load-more listener raises it before
     * querying and refresh resets it.
     */
    private int page = 1;
    /**
     * Tells the observer whether the next result is appended (true) or replaces the list (false);
     * it is set together with page.
     */
    private boolean isLoadMore = false; //是否加载
    private SkeletonScreen mSkeleton;   //骨架屏
    /**
     * Lets HideFirstWelfareSkeletonEvent go out at most once per fragment instance, on its first
     * result.
     */
    private boolean isPostHideFirstWelfareSkeletonEvent = false;

    private static final String ARG_TYPE_ID = "TypeId";
    private static final String ARG_POSITION = "position";
    private int mTypeId;
    private int position;

    /**
     * Stores typeId and position in the arguments, which initLayout reads back; position 0 enables
     * the header and the parent-skeleton event.
     */
    public static WelfareFragment newInstance(int typeId, int position) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_ID, typeId);
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_welfare;
    }

    @Override
    protected void initLayout() {
        EventBusHelper.register(this);
        mTypeId = getArguments().getInt(ARG_TYPE_ID);
        position = getArguments().getInt(ARG_POSITION);

        showSkeletonScreen();   //骨架屏

        mLoadingDialog = new LoadingDialog(getContext());
        mWelfareViewModel = new ViewModelProvider(this).get(WelfareViewModel.class);
        // No list query is made here; the first load happens in onResume, which finds the adapter
        // empty.
        initResponseListener();
        //适配器
        mWelfareAdapter = new WelfareAdapter();
        //网格布局
        mRvWelfare.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //设置适配器
        mRvWelfare.setAdapter(mWelfareAdapter);
        // Of the child views, taps on tv_watch_video reach the child click listener.
        mWelfareAdapter.addChildClickViewIds(R.id.tv_watch_video);
        //点击事件
        mWelfareAdapter.setOnItemChildClickListener(new WelfareChildClickListener(getContext()));
        //item点击事件
        mWelfareAdapter.setOnItemClickListener(new WelfareListener(getActivity(), position));
        //设置间距
        mRvWelfare.addItemDecoration(new WelfareDecoration());

        if (AdConfig.OPEN_AD && position == 0) {
            getSnapUp();    //获取秒抢
        }

        // 刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting page and isLoadMore makes the observer replace the whole list with page 1.
            page = 1;
            isLoadMore = false;
            queryWelfareList();
            if (AdConfig.OPEN_AD && position == 0) {
                getSnapUp();    //获取秒抢

            }
        });

        //加载
        mWelfareAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // page is raised before the query, so the request asks for the next page and the
            // observer appends the result.
            page++;
            isLoadMore = true;
            queryWelfareList();
        });
    }

    /**
     * 隐藏骨架屏
     */
    private void hideSkeletonScreen() {
        if (mSkeleton != null) {
            mSkeleton.hide();
        }
    }

    //显示骨架屏
    private void showSkeletonScreen() {
        // Hides any earlier skeleton first so repeated calls don't leave two skeletons bound to
        // mViewSkeleton.
        hideSkeletonScreen();
        mSkeleton = Skeleton.bind(mViewSkeleton)
                .load(R.layout.skeleton_welfare)
                .shimmer(false)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        //热点滚动获取焦点
        if (AdConfig.OPEN_AD && position == 0) {
            if (mTvMarquee != null) {
                mTvMarquee.requestFocus();
            }
        }

        // 这里判断是否有数据，没有的话就加载
        if (mWelfareAdapter != null
                && (mWelfareAdapter.getData() == null || mWelfareAdapter.getData().size() == 0)) {
            queryWelfareList();
        }
    }

    @OnClick(R.id.tv_reload)
    public void onclick(View view) {
        // A second guard on top of the binding's debouncing listener; a tap judged too fast is
        // dropped.
        if (FastClickUtil.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_reload:
                if (mLoadingDialog != null) {
                    mLoadingDialog.show();
                }
                // Uses the current page and isLoadMore; the observer cancels the loading dialog
                // once a result arrives.
                queryWelfareList();
                break;
            default:
                break;
        }
    }

    //结果监听
    private void initResponseListener() {
        // A null list takes the failure branch; a non-null list, even an empty one, counts as
        // success.
        mWelfareViewModel.getWelfareList().observe(this, welfareList -> {

            hideSkeletonScreen();   //隐藏骨架屏
            if (!isPostHideFirstWelfareSkeletonEvent && position == 0) {
                //通知父fragment，最外层的骨架屏可以隐藏了
                EventBusHelper.post(new HideFirstWelfareSkeletonEvent());
                isPostHideFirstWelfareSkeletonEvent = true; //隐藏标记
            }

            if (mLoadingDialog != null) {
                mLoadingDialog.cancel();
            }
            // Ends the pull-to-refresh animation for both success and failure.
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                mRefreshLayout.finishRefresh();
            }
            if (welfareList != null) {
                try {
                    if (getActivity() != null && !getActivity().isFinishing()
                            && mLl404 != null) {
                        mLl404.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (!isLoadMore) {
                    mWelfareAdapter.setList(welfareList);
                    // A value of -1 marks Constant.firstProductCoin as unset; the first non-empty
                    // replacing result stores the first item's amount and posts a GuideEvent,
                    // unless SpGuide reports the guide as shown. Later results leave the value
                    // alone.
                    if (Constant.firstProductCoin == -1 && !SpGuide.isGuide() && !welfareList.isEmpty()) {
                        Constant.firstProductCoin = welfareList.get(0).getAmount();
                        EventBusHelper.post(new GuideEvent(Constant.firstProductCoin));
                    }
                } else {
                    mWelfareAdapter.addData(welfareList);
                }
                // A full page of 20, matching pageSize in queryWelfareList, means more may exist;
                // a shorter page, for example 13 items, ends load-more.
                if (welfareList.size() == 20) {
                    mWelfareAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mWelfareAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // The 404 panel appears only when the adapter holds nothing, so a failed load-more
                // keeps the items already shown.
                mWelfareAdapter.getLoadMoreModule().loadMoreEnd();
                try {
                    if (getActivity() != null && !getActivity().isFinishing()
                            && mLl404 != null && (mWelfareAdapter == null
                            || mWelfareAdapter.getData() == null || mWelfareAdapter.getData().size() == 0)) {
                        mLl404.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    //福利兑换列表
    private void queryWelfareList() {
        // Values are sent as strings; the pageSize of 20 must stay equal to the full-page check in
        // the observer.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", String.valueOf(mTypeId));
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("pageSize", "20");
        mWelfareViewModel.queryWelfareList(paramsMap);
    }

    //获取秒抢
    private void getSnapUp() {
        // The body joins the device id as uid and the platform id as appId; the callback parses
        // the reply with Gson.
        HttpUtil.asyncPost(
                BaseHttpConfig.MINI_APP_URL + "snapUpNew/getNewBanner",
                StringUtil.append(
                        "uid=", DeviceUtils.getDeviceId(getContext()),
                        "&appId=", ConfigManager.getInstance().getPLATFORM_ID()
                ),
                s -> {
                    // An answer that comes back after the page is gone starts no countdown.
                    if (TextUtils.isEmpty(s) || getActivity() == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    try {
                        //返回的json转对象
                        SnapUpBean bean = gson.fromJson(s, SnapUpBean.class);
                        // Only code 1 with non-null data updates the header; any other reply
                        // leaves the header and the countdown as they are.
                        if (bean != null && bean.getCode() == 1
                                && bean.getData() != null) {
                            // The header is inflated and the marquee set up once; later replies
                            // re-add it only if the adapter has no header.
                            if (headView == null) {
                                headView = View.inflate(getContext(),
                                        R.layout.layout_miaosha, null);
                                tvTime = headView.findViewById(R.id.tv_time);
                                mWelfareAdapter.addHeaderView(headView);
                                mTvMarquee = headView.findViewById(R.id.tv_marquee);
                                initMarquee();
                            } else {
                                if (!mWelfareAdapter.hasHeaderLayout()) {
                                    mWelfareAdapter.addHeaderView(headView);
                                }
                            }
                            // The listener is replaced on each reply, so a click opens
                            // RafflePoolActivity with the id from the latest bean and request code
                            // 2.
                            headView.setOnClickListener(new OnFastClickListener() {
                                @Override
                                public void onViewClick(View v) {
                                    Intent intent = new Intent(getActivity(),
                                            RafflePoolActivity.class);
                                    intent.putExtra("id", bean.getData().getId());
                                    getActivity().startActivityForResult(intent, 2);
                                }
                            });
                            // Clearing pending messages first keeps a single countdown running;
                            // its first tick fires after one second with the server's countdown
                            // value.
                            Message msg = mHandler.obtainMessage();
                            msg.arg1 = bean.getData().getCountdown();
                            mHandler.removeCallbacksAndMessages(null);
                            mHandler.sendMessageDelayed(msg, 1000);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
        );
    }

    /**
     * Created without a Looper argument, so it runs on the thread that constructs the fragment,
     * the one that may touch tvTime.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvTime == null) {
                return;
            }
            // Splits arg1 seconds into h:m:s, shown as 00:00:00 once it runs below zero. For
            // example, 3725 gives 01:02:05.
            int seconds = Math.max(msg.arg1, 0);
            String time = String.format("%02d:%02d:%02d", seconds / 3600,
                    seconds % 3600 / 60, seconds % 3600 % 60);
            tvTime.setText(time);

            // Each tick schedules the next with arg1 one lower, and --msg.arg1 also lowers the
            // received message, which the check below reads. With arg1 at 0, the tick shows
            // 00:00:00, queues -1 and calls getSnapUp; ticks stay at 00:00:00 until a reply
            // restarts the count.
            Message message = obtainMessage();
            message.arg1 = --msg.arg1;
            sendMessageDelayed(message, 1000);

            if (msg.arg1 < 0) {
                //倒计时结束不停询问
                getSnapUp();
            }
        }
    };

    /**
     * Builds one line from prize[0] through prize[6], so MarqueeHelper.getPrize() must return at
     * least seven items; each entry pairs DesensitizationUtils.getShowName of CommonUtil.genUid()
     * with a prize.
     */
    private void initMarquee() {
        StringBuilder uidMarquee = new StringBuilder();
        String[] prize = MarqueeHelper.getPrize();
        for (int i = 0; i <= 6; i++) {
            uidMarquee.append(String.format("恭喜用户%s成功兑换 %s    ",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()), prize[i]));
        }

        mTvMarquee.setVisibility(View.VISIBLE);
        mTvMarquee.setText(uidMarquee.toString());
        // Focus lets the TextView scroll its text; onResume asks for it again when the page
        // returns.
        mTvMarquee.setFocusable(true);
        mTvMarquee.setFocusableInTouchMode(true);
        mTvMarquee.requestFocus();
        mTvMarquee.requestFocusFromTouch();
        mTvMarquee.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                toLinkPageNormal(ExchangeDetailActivity.class);
            }
        });
    }

    /**
     * Redraws every row from the current data; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWelfareStatusEvent(WelfareStatusEvent event) {
        mWelfareAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        KLog.d("走");
        //收藏商品，只关注同一页的
        if (position == event.getPagerPosition()) {
            // event.getPosition() indexes the adapter data directly, so it must be within its
            // size; only the flag changes and no notify is issued here.
            mWelfareAdapter.getData().get(event.getPosition()).setCollect(event.isCollect());
        }
    }
    

    @Override
    public void onDestroy() {
        // Removing pending ticks stops further countdown updates and getSnapUp calls after
        // destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
