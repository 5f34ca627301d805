/*
 * Shows the products of a paid order in item_order rows. For each product, convert loads its
 * picture and writes the title, the RMB-prefixed price and the count.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.PaySuccessEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The paid order's products: picture, title, price and count.
 */
public class PaySuccessAdapter extends BaseQuickAdapter<PaySuccessEntity.ListBean.ProductListBean> {

    public PaySuccessAdapter(Context context, List<PaySuccessEntity.ListBean.ProductListBean> data) {
        // Shares item_order with the merchant order rows, but tv_num holds a product count here
        // rather than an order number.
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaySuccessEntity.ListBean.ProductListBean item) {
        ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_img), item.getImg());
        // The count gets an "x" prefix, so a num of 3 shows as "x3"; the price is the RMB string
        // followed by the raw value.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, mContext.getString(R.string.RMB) + item.getPrice())
                .setText(R.id.tv_num, "x" + item.getNum());
    }
}
