/*
 * Binds each recommendation in a need's detail to an item_apply_recommend row, loading its picture
 * into iv_img and writing its title into tv_title. A tap on a row goes to the listener set through
 * setOnItemClickLitener, with the row's current adapter position.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.ApplyDeatilEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The recommended needs under a need's detail: picture and title.
 */
public class ApplyDeatilAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ApplyDeatilEntity.ListBean.RecommendBean> list;
    /**
     * Must be set before any row is tapped, because the click handler calls it without checking
     * for null.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ApplyDeatilAdapter(Context context, List<ApplyDeatilEntity.ListBean.RecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses an empty anonymous subclass because RecyclerView.ViewHolder is abstract. Child
        // views are therefore found with findViewById on every bind instead of being cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_apply_recommend, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageLoad.glideLoader(context, holder.itemView.findViewById(R.id.iv_img), list.get(position).getImg());
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(list.get(position).getTitle());
        // getAdapterPosition is read when the click happens, not when the row was bound, so the
        // index stays correct after items move.
        holder.itemView.setOnClickListener(v -> mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
