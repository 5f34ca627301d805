/*
 * Hands the need list and the caller's row layout to BaseCommonAdapter. For each need, convert
 * loads its picture into iv_img and writes the title and the time into tv_title and tv_time.
 */
package com.adapter;

import android.content.Context;

import com.base.BaseCommonAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ApplyClassifyEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * A need (求购) row of the search results: picture, title and date.
 */
public class NeedSearchAdapter extends BaseCommonAdapter<ApplyClassifyEntity.ListBean.NeedListBean> {

    public NeedSearchAdapter(Context context, List<ApplyClassifyEntity.ListBean.NeedListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplyClassifyEntity.ListBean.NeedListBean item) {
        // The layout passed to the constructor must contain iv_img, tv_title and tv_time, since
        // every row fills all three.
        ImageLoad.glideLoader(mContext, holder.getView(R.id.iv_img), item.getImg());
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_time, item.getTime());
    }
}
