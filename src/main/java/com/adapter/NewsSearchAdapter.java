/*
 * Hands the news list and the caller's row layout to BaseCommonAdapter. For each item, convert
 * loads its picture into iv_img and writes the title and the time into tv_title and tv_time.
 */
package com.adapter;

import android.content.Context;

import com.base.BaseCommonAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.NewsListEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * A news row of the search results: picture, title and date.
 */
public class NewsSearchAdapter extends BaseCommonAdapter<NewsListEntity.ListBean.NewslistBean> {

    public NewsSearchAdapter(Context context, List<NewsListEntity.ListBean.NewslistBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsListEntity.ListBean.NewslistBean item) {
        // The row layout given to the constructor must contain iv_img, tv_title and tv_time, since
        // all three are filled for every item.
        ImageLoad.glideLoader(mContext, holder.getView(R.id.iv_img), item.getImg());
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getTime());
    }
}
