/*
 * Binds each WelfareBean to one item_welfare row: the name, the amount with 金币 appended, and the
 * image that ImageUtils loads from the item's URL. Implementing LoadMoreModule turns on
 * BaseQuickAdapter's load-more paging for this list.
 */
package com.pritania.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pritania.R;
import com.pritania.entity.WelfareBean;
import com.pritania.util.ImageUtils;

/**
 * 福利列表
 */
public class WelfareAdapter extends BaseQuickAdapter<WelfareBean, BaseViewHolder> implements LoadMoreModule {

    public WelfareAdapter() {
        super(R.layout.item_welfare);
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareBean item) {
        holder.setText(R.id.tv_name, item.getName());
        // For example, an amount of 300 displays as 300金币.
        holder.setText(R.id.tv_amount, item.getAmount() + "金币");
        ImageUtils.loadImgByUrl(holder.getView(R.id.iv_image), item.getImage());
    }
}
