/*
 * Binds each order detail entry to one item_text row, with its title in tv_title and its value in
 * tv_value. The list is handed to BaseQuickAdapter as given, and rows are filled as the
 * RecyclerView binds them.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.PaySuccessOrderDetailsEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The detail rows of a paid order: a title and its value.
 */
public class PaySuccessOrderDetailsAdapter extends BaseQuickAdapter<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean> {

    public PaySuccessOrderDetailsAdapter(Context context, List<PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySuccessOrderDetailsEntity.ListBean.OrderDetailBean item) {
        helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_value, item.getValue());
    }
}
