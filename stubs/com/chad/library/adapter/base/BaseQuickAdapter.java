/*
 * A small working replacement for the BaseRecyclerViewAdapterHelper list adapter, written from its
 * callers here: a header-less list of rows inflated from one layout, footer views after the rows,
 * and a load-more request fired once when the last row binds.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = 0x10000111;

    /** Set from the parent when the first view holder is created. */
    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private final List<View> mFooters = new ArrayList<>();
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    /** Turns load-more on: the listener is asked for more once the last row binds. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
    }

    /** Replaces the rows and opens load-more again. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreEnable = true;
        mLoading = false;
        notifyDataSetChanged();
    }

    /** Appends a page; the next load-more may be asked for when its last row binds. */
    public void addData(List<T> data) {
        int start = mData.size();
        mData.addAll(data);
        mLoading = false;
        notifyItemRangeInserted(start, data.size());
    }

    /** Ends the load in progress, so the next one may be asked for. */
    public void loadComplete() {
        mLoading = false;
    }

    /** Adds a row after the data. While footers are shown the list is at its end: no load-more. */
    public void addFooterView(View footer) {
        mFooters.add(footer);
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeAllFooterView() {
        int count = mFooters.size();
        if (count > 0) {
            mFooters.clear();
            notifyItemRangeRemoved(mData.size(), count);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? 0 : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == TYPE_FOOTER) {
            // An empty box that takes whichever footer view its position holds.
            FrameLayout box = new FrameLayout(mContext);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder(box);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= mData.size()) {
            ViewGroup box = (ViewGroup) holder.itemView;
            View footer = mFooters.get(position - mData.size());
            if (box.getChildAt(0) != footer) {
                box.removeAllViews();
                if (footer.getParent() != null) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                box.addView(footer);
            }
            return;
        }
        convert((BaseViewHolder) holder, mData.get(position));
        if (position == mData.size() - 1 && mLoadMoreListener != null && mLoadMoreEnable && !mLoading
                && mFooters.isEmpty()) {
            mLoading = true;
            mLoadMoreListener.onLoadMoreRequested();
        }
    }

    /** In a grid, a footer takes the whole row. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < mData.size() ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
