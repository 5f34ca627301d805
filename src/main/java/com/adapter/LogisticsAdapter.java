/*
 * Shows each tracking step in an item_text row, with the event text in tv_title and its time in
 * tv_value.
 */
package com.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.LogisticsEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The tracking rows: what happened and when.
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsEntity.ListBean.ExpressListBean> {

    /**
     * The row layout is always item_text, whatever the caller passes; the context argument plays
     * no part.
     */
    public LogisticsAdapter(Context context, List<LogisticsEntity.ListBean.ExpressListBean> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsEntity.ListBean.ExpressListBean item) {
        // getContext here returns the step's event text from the entity, not an Android Context.
        helper.setText(R.id.tv_title, item.getContext()).setText(R.id.tv_value, item.getTime());
    }
}
