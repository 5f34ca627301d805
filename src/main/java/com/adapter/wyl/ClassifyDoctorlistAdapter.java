/*
 * Adapts the top-level doctor categories for a list, highlighting the row at mSelect. That row
 * shows its indicator view, a white background and app_btn text; every other row hides the
 * indicator and uses the default background and dark text. changeSelected moves the highlight and
 * refreshes the list, and getView reuses item views through a tag-stored holder.
 */
package com.adapter.wyl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.BaseAdapter;
import com.entity.wyl.ClassifyDoctoryEntity;

import java.util.List;

import org.obvaren.wyl.R;

public class ClassifyDoctorlistAdapter extends BaseAdapter {
    private List<ClassifyDoctoryEntity.ListBean.CategoryBean>data;
    private Context context;
    /**
     * Starts at 0, so the first category is highlighted until changeSelected is called.
     */
    int mSelect=0;
    public ClassifyDoctorlistAdapter(List<ClassifyDoctoryEntity.ListBean.CategoryBean> data, Context context) {
        this.data = data;
        this.context = context;
    }
    /**
     * Calling it with the already selected position does nothing, sparing a full refresh.
     */
    public void changeSelected(int positon) {//刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Hodler myHodler;
        if (convertView==null){
            myHodler=new Hodler();
            convertView=LayoutInflater.from(context).inflate(R.layout.list_item_classify,parent,false);
            myHodler.view=convertView.findViewById(R.id.view);
            myHodler.tvname=convertView.findViewById(R.id.tvname);
            convertView.setTag(myHodler);
        }else {
            myHodler=(Hodler)convertView.getTag();
        }
        myHodler.tvname.setText(data.get(position).getName());
        // Both branches set all three properties, so a reused view never keeps another row's
        // highlight.
        if (mSelect==position){
            myHodler.view.setVisibility(View.VISIBLE);
            myHodler.tvname.setBackgroundColor(context.getResources().getColor(R.color.app_backgroud_white));
            myHodler.tvname.setTextColor(context.getResources().getColor(R.color.app_btn));
        }else {
            myHodler.view.setVisibility(View.GONE);
            myHodler.tvname.setBackgroundColor(context.getResources().getColor(R.color.app_backgroud));
            myHodler.tvname.setTextColor(context.getResources().getColor(R.color.app_text_dark));
        }


        return convertView;
    }
    private class Hodler{
        TextView tvname;
        TextView view;
    }
}
