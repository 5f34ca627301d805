/*
 * Binds the top-level category rows of the doctor category picker. Each row shows its name,
 * highlighted when the cid is selected, and holds a vertical list of second-level rows built with
 * AddDoctorCtselectCategoryItemAdapter, which in turn nests third-level grids. Tapping the header
 * layout of a row with children expands or collapses that list and swaps the arrow icon. A row
 * with no children toggles its own selection through AddDoctoryCtselectCategorymip.initData.
 */
package com.adapter.wyl;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

public class AddDoctoryCtselectCategoryAdapter extends BaseQuickAdapter<DoctorAddEntity.ListBean.CategoryBean> {
    private Context mContext;
    private boolean flag = false;
    /**
     * Overwritten on every bind; it refers only to the second-level adapter of the last row bound.
     */
    private AddDoctorCtselectCategoryItemAdapter addDoctorCtselectCategoryItemAdapter;


    public AddDoctoryCtselectCategoryAdapter(Context context, List<DoctorAddEntity.ListBean.CategoryBean> data) {
        super(R.layout.rv_add_product_select_category_item, data);
        mContext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, final DoctorAddEntity.ListBean.CategoryBean item) {
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // The name is highlighted when this cid is held in the shared
        // AddDoctoryCtselectCategorymip.mListId.
        for (int i = 0; i < AddDoctoryCtselectCategorymip.mListName.size(); i++) {
            if (item.getCid().equals(AddDoctoryCtselectCategorymip.mListId.get(i))) {
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.app_home_color));
            }

        }

        final ImageView imageView = helper.getView(R.id.iv_image);
        final LinearLayout linearLayout = helper.getView(R.id.ll_layout);

        // Only rows that can expand get the down arrow.
        if (item.getChild().size() > 0) {
            imageView.setBackgroundResource(R.mipmap.down);
        }
        final RecyclerView recyclerView = helper.getView(R.id.rv_view);
        // Second-level rows stack vertically, unlike the three-column grid used one level deeper.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter per bind keeps the nested list tied to this item's children after the row
        // is recycled.
        addDoctorCtselectCategoryItemAdapter = new AddDoctorCtselectCategoryItemAdapter(mContext, item.getChild());
        recyclerView.setAdapter(addDoctorCtselectCategoryItemAdapter);


       linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (item.getChild().size() > 0) {
                   // The row's own list decides; flag is one value shared by all rows.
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
                   // The TextView is passed so the toggle can recolor this row's name right away,
                   // without a rebind.
                   AddDoctoryCtselectCategorymip.initData(mContext, item, textView);


                }
            }
        });
    }
}
