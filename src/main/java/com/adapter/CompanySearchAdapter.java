/*
 * Hands the company list and the caller's row layout to BaseCommonAdapter. For each company,
 * convert loads the logo into iv_img and writes the name and the business into tv_title and
 * tv_info.
 */
package com.adapter;

import android.content.Context;

import com.base.BaseCommonAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.CompanyListEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * A company row of the search results: logo, name and business.
 */
public class CompanySearchAdapter extends BaseCommonAdapter<CompanyListEntity.ListBean.CompanyListBean> {

    public CompanySearchAdapter(Context context, List<CompanyListEntity.ListBean.CompanyListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanyListEntity.ListBean.CompanyListBean item) {
        // The row layout passed to the constructor must contain iv_img, tv_title and tv_info,
        // since all three are filled for every row.
        ImageLoad.glideLoader(mContext, holder.getView(R.id.iv_img), item.getLogo());
        holder.setText(R.id.tv_title, item.getCompany_name()).setText(R.id.tv_info, item.getBusiness());
    }
}
