/*
 * Hands the post list and the caller's row layout to BaseCommonAdapter. For each post, convert
 * writes the nickname, time and content into tv_title, tv_time and tv_info.
 */
package com.adapter;

import android.content.Context;

import com.base.BaseCommonAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.CircleListEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * A circle post row of the search results: author, date and text.
 */
public class CircleSearchAdapter extends BaseCommonAdapter<CircleListEntity.ListBean> {

    public CircleSearchAdapter(Context context, List<CircleListEntity.ListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleListEntity.ListBean item) {
        // The layout given to the constructor must contain all three ids. Each
        // BaseViewHolder.setText returns the holder, which lets the calls be chained.
        holder.setText(R.id.tv_title, item.getNickname()).setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_info, item.getContent());
    }
}
