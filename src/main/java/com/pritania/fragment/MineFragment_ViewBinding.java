/*
 * Connects MineFragment to one inflated view. The constructor looks up twenty-one required views
 * into the fragment's fields, then attaches one shared click listener to fourteen ids and records
 * those views. unbind reverses this in order: it takes and clears target, nulls every field,
 * detaches each listener and empties the list. One instance serves one view, so each new view gets
 * a fresh binding.
 */
package com.pritania.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pritania.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds MineFragment's views into its fields, routes the clicks of its @OnClick ids to
 * target.onViewClicked, and undoes both in unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    private MineFragment target;
    // Views that got the click listener, kept so unbind() can detach it.
    private final List<View> clickViews = new ArrayList<>();

    /**
     * source is the inflated root view. Every lookup is required, so a layout missing any of these
     * ids throws from Utils, and the message names the field or method involved.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // The AsType variant also casts, so an id whose view is not a CircleImageView fails here
        // rather than at first use.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'mTvActive'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.fl_banner, "field 'mFlBanner'", FrameLayout.class);
        target.ivBindingAccount = Utils.findRequiredViewAsType(source, R.id.iv_binding_account, "field 'ivBindingAccount'", ImageView.class);
        target.tvBindingTip = Utils.findRequiredViewAsType(source, R.id.tv_binding_tip, "field 'tvBindingTip'", TextView.class);
        // This is the only field bound as a plain View, so any view class is accepted for this id.
        target.exchangeListRedPoint = Utils.findRequiredView(source, R.id.fm_exchange_list_red_point, "field 'exchangeListRedPoint'");
        // ll_sign_in, iv_head, ll_address and tv_name are both fields and click sources; the
        // second lookup below returns the same view objects.
        target.mLlSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'mLlSignIn'", LinearLayout.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.tvSignTimesTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_title, "field 'tvSignTimesTitle'", TextView.class);
        target.tvSignTimesGoto = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_goto, "field 'tvSignTimesGoto'", TextView.class);
        target.mRlWatchVideoTimes = Utils.findRequiredViewAsType(source, R.id.rl_watch_video_times, "field 'mRlWatchVideoTimes'", RelativeLayout.class);
        target.tvWatchVideoTimesTitle = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_times_title, "field 'tvWatchVideoTimesTitle'", TextView.class);
        target.tvWatchVideoTimesGoto = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_times_goto, "field 'tvWatchVideoTimesGoto'", TextView.class);
        target.mTvSignTimesDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_desc, "field 'mTvSignTimesDesc'", TextView.class);
        target.mTvWishListDesc = Utils.findRequiredViewAsType(source, R.id.tv_wish_list_desc, "field 'mTvWishListDesc'", TextView.class);
        target.mTvWatchVideoTimesDesc = Utils.findRequiredViewAsType(source, R.id.tv_watch_video_times_desc, "field 'mTvWatchVideoTimesDesc'", TextView.class);
        target.mRlWishList = Utils.findRequiredViewAsType(source, R.id.rl_wish_list, "field 'mRlWishList'", RelativeLayout.class);
        target.tvDailyWishList = Utils.findRequiredViewAsType(source, R.id.tv_daily_wish_list, "field 'tvDailyWishList'", TextView.class);

        // Collapses rapid repeated taps into one call to onViewClicked.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, so onViewClicked tells the fourteen sources apart by
                // their ids.
                target.onViewClicked(p0);
            }
        };
        // A view reaches onViewClicked only if its id is listed here; adding a new click target
        // means adding its id to this array.
        int[] ids = {R.id.ll_get_score, R.id.ll_get_active, R.id.iv_setting, R.id.ll_mine_my_bag,
                R.id.ll_mine_exchange_record, R.id.iv_feedback, R.id.iv_service, R.id.ll_sign_in,
                R.id.iv_head, R.id.ll_address, R.id.tv_name, R.id.rl_sign_times,
                R.id.rl_watch_video_times, R.id.rl_wish_list};
        // Listeners are attached in array order. If a later id is missing, the lookup throws after
        // the earlier views already have the listener.
        for (int id : ids) {
            View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
            view.setOnClickListener(click);
            clickViews.add(view);
        }
    }

    @Override
    public void unbind() {
        // The local copy lets the fields below be cleared after this.target is reset; a second
        // unbind then throws instead of running again.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding a view tree that has been destroyed;
        // they stay null until a new binding fills them.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvScore = null;
        target.mTvActive = null;
        target.mBanner = null;
        target.mFlBanner = null;
        target.ivBindingAccount = null;
        target.tvBindingTip = null;
        target.exchangeListRedPoint = null;
        target.mLlSignIn = null;
        target.llAddress = null;
        target.tvSignTimesTitle = null;
        target.tvSignTimesGoto = null;
        target.mRlWatchVideoTimes = null;
        target.tvWatchVideoTimesTitle = null;
        target.tvWatchVideoTimesGoto = null;
        target.mTvSignTimesDesc = null;
        target.mTvWishListDesc = null;
        target.mTvWatchVideoTimesDesc = null;
        target.mRlWishList = null;
        target.tvDailyWishList = null;

        // The listener captured the constructor's target parameter, not the field, so clearing the
        // field alone would not stop clicks; removing the listeners is what stops them.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Leaves the list empty; this binding cannot bind again because target is now null.
        clickViews.clear();
    }
}
