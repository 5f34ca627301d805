/*
 * Shows merchant orders in fixed item_order rows. For each order, convert loads its picture and
 * writes the title, the price with the RMB prefix, and the order number.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.OrderManagerEntity;
import com.zalmevan.presenter.OrderManageSearchPresenter;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * Merchant order rows: picture, title, price and order number.
 */
public class OrderManageSearchAdapter extends BaseQuickAdapter<OrderManagerEntity.ListBean.OrderListBean> {

    public OrderManageSearchAdapter(Context context, OrderManageSearchPresenter presenter, List<OrderManagerEntity.ListBean.OrderListBean> data,
                                    List<OrderManagerEntity.ListBean.OrderCloseReasonListBean> reasons) {
        // Only the order list reaches the base adapter, together with the fixed item_order layout.
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderManagerEntity.ListBean.OrderListBean item) {
        ImageLoad.glideLoader(mContext, helper.getView(R.id.iv_img), item.getImg());
        // The price is the RMB string followed by the raw price value; tv_num holds the order
        // number here, not a quantity.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, mContext.getString(R.string.RMB) + item.getPrice())
                .setText(R.id.tv_num, item.getOrder_trade());
    }
}
