/*
 * The base for RecyclerView adapters. It inflates mLayoutId for every view holder and calls
 * convert with the item at the bound position. It also attaches tap and long-tap handlers that
 * report the holder's current adapter position. The data list is held as passed, so callers and
 * subclasses share it.
 */
package com.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter over one item layout; subclasses fill each row in convert. A row tap or
 * long tap goes to the OnItemClickLitener.
 */
public abstract class BaseCommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private int mLayoutId;
    /**
     * Optional. With none set, taps do nothing and long taps are still consumed.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public BaseCommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    public void setOnItemClickLitener(OnItemClickLitener listener) {
        this.mOnItemClickLitener = listener;
    }

    protected abstract void convert(BaseViewHolder holder, T item);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Listeners are set again on each bind and replace those left from the holder's earlier
        // item.
        convert(holder, mDatas.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Returns true even without a listener, so a long press never goes on to fire the tap
            // handler.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so onBindViewHolder is reached only when there are items.
        return mDatas == null ? 0 : mDatas.size();
    }
}
