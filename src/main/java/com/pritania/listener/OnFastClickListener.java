/*
 * Click base class that forwards to onViewClick only when FastClickUtil does not call the click a
 * fast repeat.
 */
package com.pritania.listener;

import android.view.View;

import com.pritania.util.FastClickUtil;

/**
 * 丢弃快速重复点击
 */
public abstract class OnFastClickListener implements View.OnClickListener {

    public abstract void onViewClick(View v);

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick(v.getId())) {
            onViewClick(v);
        }
    }
}
