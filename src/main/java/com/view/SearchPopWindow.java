/*
 * A popup listing one text row per SearchBean in a vertical LinearLayout; tapping a row dismisses
 * the popup and passes the row's index to the listener set by setItemListener.
 */
package com.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.CommonUntil;
import com.entity.SearchBean;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * The search type list under the type label; a tap closes it and reports the row's position.
 */
public class SearchPopWindow extends PopupWindow {
    private Context context;
    private LinearLayout layout;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a check.
     */
    private IOnItemSelectListener listener;

    public interface IOnItemSelectListener {
        void onItemClick(int position);
    }

    public SearchPopWindow(Context context) {
        super(context);
        this.context = context;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.app_backgroud_white)));
        // With outside touch and focus on, a tap outside the popup closes it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void refreshData(List<SearchBean> list) {
        // Cleared first, so each call replaces the rows rather than adding to them.
        layout.removeAllViews();
        int padding = CommonUntil.dip2px(context, 10);
        for (int i = 0; i < list.size(); i++) {
            // A final copy, so each lambda reports its own index; the third row, for example,
            // reports 2.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(list.get(i).getTypeName());
            item.setTextColor(ContextCompat.getColor(context, R.color.app_text_dark));
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                // Dismissed before the listener runs, so the popup is already closed when the
                // listener acts.
                dismiss();
                listener.onItemClick(position);
            });
            layout.addView(item);
        }
    }

    public void setItemListener(IOnItemSelectListener listener) {
        this.listener = listener;
    }
}
