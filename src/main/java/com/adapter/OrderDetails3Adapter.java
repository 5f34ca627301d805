/*
 * Shows each order info entry as a title and value pair in an item_text row, with the title in
 * tv_title and the value in tv_value.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.PaySuccessOrderDetailsEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The order info rows (number, time, state): a title and its value.
 */
public class OrderDetails3Adapter extends BaseQuickAdapter<PaySuccessOrderDetailsEntity.ListBean.OrderInfoBean> {

    public OrderDetails3Adapter(Context context, List<PaySuccessOrderDetailsEntity.ListBean.OrderInfoBean> data) {
        // Uses the same fixed item_text layout as the tracking rows, so both screens change
        // together if that layout changes; the context argument plays no part.
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySuccessOrderDetailsEntity.ListBean.OrderInfoBean item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_value, item.getValue());
    }
}
