/*
 * Fills each search result row from a product entry. The picture goes through ImageLoad, which
 * shows the launcher icon for an empty url; the title goes into tv_title and the price into the
 * TextViewPrice view.
 */
package com.adapter;

import android.content.Context;

import com.base.BaseCommonAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.ImageLoad;
import com.entity.ProductListEntity;
import com.view.TextViewPrice;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * A product row of the search results: picture, title and price.
 */
public class ProductSearchAdapter extends BaseCommonAdapter<ProductListEntity.ListBean.ProductListBean> {

    /**
     * The caller picks the row layout. It must hold iv_img, tv_title and a TextViewPrice with id
     * tvmPrice, since convert casts that view.
     */
    public ProductSearchAdapter(Context context, List<ProductListEntity.ListBean.ProductListBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductListEntity.ListBean.ProductListBean item) {
        ImageLoad.glideLoader(mContext, holder.getView(R.id.iv_img), item.getImg());
        holder.setText(R.id.tv_title, item.getTitle());
        ((TextViewPrice) holder.getView(R.id.tvmPrice)).setmPrice(item.getPrice());
    }
}
