/*
 * A ListView adapter that shows each need entry as one text row: the title on the first line, then
 * the short title and time. A row view is inflated only when no convertView is offered, and is
 * reused after that.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.entity.ApplyClassifyEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The rows of a supply list page: title, short title and date.
 */
public class SupplyListAdapter extends BaseAdapter {
    private Context context;
    private List<ApplyClassifyEntity.ListBean.NeedListBean> list;

    public SupplyListAdapter(Context context, List<ApplyClassifyEntity.ListBean.NeedListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list is kept as passed, so the count follows the caller's list once
        // notifyDataSetChanged is called.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of item_supply_list is cast to a TextView below, so that layout must be a
            // single TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_supply_list, parent, false);
        }
        ApplyClassifyEntity.ListBean.NeedListBean bean = list.get(position);
        ((TextView) convertView).setText(bean.getTitle() + "\n" + bean.getShort_title() + " " + bean.getTime());
        return convertView;
    }
}
