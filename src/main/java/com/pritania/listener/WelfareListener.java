/*
 * Opens ExchangeDetailActivity for a tapped welfare item. The extras carry the item's id, the
 * pager position given at construction and the item's list position.
 */
package com.pritania.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pritania.activity.ExchangeDetailActivity;
import com.pritania.entity.WelfareBean;

/**
 * 福利商品点击：打开商品详情
 */
public class WelfareListener implements OnItemClickListener {

    private final Activity activity;
    private final int pagerPosition;

    public WelfareListener(Activity activity, int pagerPosition) {
        this.activity = activity;
        this.pagerPosition = pagerPosition;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter must hold a WelfareBean at this position for the cast and the getId call to
        // succeed.
        WelfareBean bean = (WelfareBean) adapter.getItem(position);
        activity.startActivity(new Intent(activity, ExchangeDetailActivity.class)
                .putExtra("id", bean.getId())
                .putExtra("pagerPosition", pagerPosition)
                .putExtra("position", position));
    }
}
