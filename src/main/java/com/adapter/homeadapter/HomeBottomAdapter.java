/*
 * Draws the main screen's footer tab bar from the welcome data's footer list. Each bind picks the
 * title colour and the icon from icon_true. A tap reports the row's current adapter position to
 * the listener set by the host. Binding the row whose href is enquiry also stores that row's badge
 * in the public textView field.
 */
package com.adapter.homeadapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.ImageLoad;
import com.entity.WelcomeEntity;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The main screen's footer tabs. icon_true 0 draws an entry selected (icon_select, highlighted
 * title), 1 draws it plain.
 */
public class HomeBottomAdapter extends RecyclerView.Adapter<HomeBottomAdapter.ViewHolder> {
    private Context context;
    private List<WelcomeEntity.ListBean.FooterListBean> list;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnRecyclerViewItemClickListener listener;
    /**
     * The unread badge of the enquiry tab.
     */
    public TextView textView;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public HomeBottomAdapter(Context context, List<WelcomeEntity.ListBean.FooterListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_bottom, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WelcomeEntity.ListBean.FooterListBean bean = list.get(position);
        // Only 0 selects. Any other value, not just 1, draws the plain icon and the dark title.
        boolean selected = bean.getIcon_true() == 0;
        holder.title.setText(bean.getTitle());
        holder.title.setTextColor(ContextCompat.getColor(context, selected ? R.color.app_home_color : R.color.app_text_dark));
        ImageLoad.glideLoader(context, holder.icon, selected ? bean.getIcon_select() : bean.getIcon());
        // Reset on every bind of the enquiry row. It stays null until that row is first bound,
        // then points at the badge of the latest holder bound to it.
        if ("enquiry".equals(bean.getHref())) {
            textView = holder.unread;
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Read at tap time, so the reported position stays right after items move.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the three views of a row, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title, unread;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            unread = itemView.findViewById(R.id.tv_unread);
        }
    }
}
