/*
 * Binds each second-level category row: the name is shown, turned to the highlight color when its
 * cid is in the shared AddDoctoryCtselectCategorymip.mListId, and a three-column grid of the row's
 * own children is built with AddDoctorCtselectCategoryItemItemAdapter. A tap on the header layout
 * expands or collapses that grid when children exist. A childless row instead toggles its own
 * selection through AddDoctoryCtselectCategorymip.initDataTwo, which edits the shared lists and
 * recolors the name.
 */
package com.adapter.wyl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.wyl.DoctorAddEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class AddDoctorCtselectCategoryItemAdapter extends BaseQuickAdapter<DoctorAddEntity.ListBean.CategoryBean.ChildBean> {
    private Context mContext;
    private boolean flag = false;
    /**
     * Replaced on every convert call, so it holds only the grid adapter of the row bound most
     * recently.
     */
    private AddDoctorCtselectCategoryItemItemAdapter mAdapter=null;

    public AddDoctorCtselectCategoryItemAdapter(Context context, List<DoctorAddEntity.ListBean.CategoryBean.ChildBean> data) {
        super(R.layout.rv_add_product_select_category_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorAddEntity.ListBean.CategoryBean.ChildBean item) {
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // The bound comes from mListName, which the AddDoctoryCtselectCategorymip methods add to
        // and remove from together with mListId, so both lists keep the same length.
        for (int i = 0; i < AddDoctoryCtselectCategorymip.mListName.size(); i++) {
            if (item.getCid().equals(AddDoctoryCtselectCategorymip.mListId.get(i))) {
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
            }

        }
        final ImageView imageView = helper.getView(R.id.iv_image);
        LinearLayout linearLayout = helper.getView(R.id.ll_layout);
        linearLayout.setBackgroundResource(R.color.app_backgroud);

        // Only rows with children get the down arrow, marking them as expandable.
        if (item.getChild().size()>0){
            imageView.setBackgroundResource(R.mipmap.down);
        }
        final RecyclerView recyclerView = helper.getView(R.id.rv_view);
        // A fresh three-column grid and adapter are set on each bind, so the nested list shows
        // this item's children even after the row is reused.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new AddDoctorCtselectCategoryItemItemAdapter(mContext, item.getChild());
        recyclerView.setAdapter(mAdapter);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getChild().size() > 0) {
                    // The row's own grid decides; flag belongs to the adapter, not to the item.
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        imageView.setBackgroundResource(R.mipmap.top);
                        recyclerView.setVisibility(View.VISIBLE);
                        flag = true;

                    } else {
                        imageView.setBackgroundResource(R.mipmap.down);
                        recyclerView.setVisibility(View.GONE);
                        flag = false;
                    }
                } else {
                    // Childless rows act as leaves: the tap adds or removes this item in the
                    // shared selection.
                    AddDoctoryCtselectCategorymip.initDataTwo(mContext, item, textView);

                }
            }
        });
    }
}
