/*
 * Binds each sign-in rule of WyqHomeEntity to one row from item_wyq_home, showing its day text and
 * its score prefixed with a plus sign.
 */
package com.module.SignIn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.module.SignIn.entity.WyqHomeEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The sign-in rules of the popup: the day and the score it earns.
 */
public class WyqHomeAdapter extends RecyclerView.Adapter<WyqHomeAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and may be null; the adapter never copies or changes it.
     */
    private List<WyqHomeEntity.ListBean.SignInBean.RuleListBean> list;

    public WyqHomeAdapter(Context context, List<WyqHomeEntity.ListBean.SignInBean.RuleListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wyq_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.day.setText(list.get(position).getDay());
        // A score of "5" shows as "+5"; the string is not parsed.
        holder.score.setText("+" + list.get(position).getScore());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView day, score;

        ViewHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.tv_day);
            score = itemView.findViewById(R.id.tv_score);
        }
    }
}
