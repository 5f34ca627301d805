/*
 * Binds each third-level category cell in the nested grid: the name is shown, highlighted when its
 * cid is already selected in AddDoctoryCtselectCategorymip, and a tap anywhere on the cell toggles
 * that selection through initDataThree.
 */
package com.adapter.wyl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.entity.wyl.DoctorAddEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class AddDoctorCtselectCategoryItemItemAdapter extends BaseQuickAdapter<DoctorAddEntity.ListBean.CategoryBean.ChildBean.ChildBeans> {
    private Context mContext;
private boolean flag=false;
    public AddDoctorCtselectCategoryItemItemAdapter(Context context, List<DoctorAddEntity.ListBean.CategoryBean.ChildBean.ChildBeans> data) {
        super(R.layout.rv_add_product_select_category_item_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DoctorAddEntity.ListBean.CategoryBean.ChildBean.ChildBeans item) {
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // Same check as the other category adapters: mListName's size bounds the loop because the
        // shared lists grow and shrink together.
        for (int i = 0; i < AddDoctoryCtselectCategorymip.mListName.size(); i++) {
            if (item.getCid().equals(AddDoctoryCtselectCategorymip.mListId.get(i))) {
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
            }

        }
        // The listener goes on the whole cell, and the captured textView lets initDataThree
        // recolor this cell at once.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddDoctoryCtselectCategorymip.initDataThree(mContext, item, textView);

            }
        });
    }
}
