/*
 * Shows each coupon as a single block of text in an item_my_coupon row, built by convert from the
 * coupon's fields.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.MyCouponEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The user's coupons: value, title, condition and last day.
 */
public class MyCouponAdapter extends BaseQuickAdapter<MyCouponEntity.ListBean.CouponListBean> {

    public MyCouponAdapter(Context context, List<MyCouponEntity.ListBean.CouponListBean> data) {
        super(R.layout.item_my_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponEntity.ListBean.CouponListBean item) {
        // For price 10, title T, condition C and end time E, the text is the RMB string followed
        // by "10 T", a line break, then "C E". A null field shows as "null" through string
        // concatenation.
        helper.setText(R.id.tv_title, mContext.getString(R.string.RMB) + item.getPrice() + " " + item.getTitle()
                + "\n" + item.getCondition() + " " + item.getEnd_time());
    }
}
