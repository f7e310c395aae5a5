/*
 * Wires a WelfareFragment to its layout: the constructor looks up four required views into the
 * fragment's fields and sends clicks on tv_reload to onclick through a debouncing listener, and
 * unbind undoes both. unbind may run only once; a second call throws IllegalStateException.
 */
package com.pritania.core.welfare;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pritania.R;

public class WelfareFragment_ViewBinding implements Unbinder {
    private WelfareFragment target;
    // 引用以便在 unbind() 中清理
    private View tvReloadView;

    public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
        this.target = target;

        target.mRvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'mRvWelfare'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLl404 = Utils.findRequiredViewAsType(source, R.id.ll_404, "field 'mLl404'", LinearLayout.class);
        target.mViewSkeleton = Utils.findRequiredView(source, R.id.v_skeleton, "field 'mViewSkeleton'");

        View view;
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onclick'");
        this.tvReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WelfareFragment target = this.target;
        // target doubles as the bound flag and is cleared right after, so a repeated unbind fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvWelfare = null;
        target.mRefreshLayout = null;
        target.mLl404 = null;
        target.mViewSkeleton = null;

        // Detaching the listener drops its hold on the fragment through the captured target.
        tvReloadView.setOnClickListener(null);
        tvReloadView = null;
    }
}
