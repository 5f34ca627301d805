/*
 * Static helpers for input checks, the clipboard, screen size, dp conversion, list sizing and
 * toasts; none of them keeps state between calls.
 */
package com.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

/**
 * Small static helpers.
 */
public class CommonUntil {
    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String phone) {
        // matches must cover the whole string: 12345678901 passes, while a 12-digit number or one
        // with spaces fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    //null、空串或空白
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    //复制到剪贴板
    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5 px, where a plain cast would give 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // Same as the numbered form, but the height it returns is dropped.
        setListViewHeightBasedOnChildren1(listView);
    }

    /**
     * Measures every row, sets the ListView to their total height (with dividers) and returns it.
     */
    public static int setListViewHeightBasedOnChildren1(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        // Before layout the ListView's width is 0, so rows are then measured with no width limit.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh row is made for each position, with no recycled view.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // Dividers sit only between rows: 4 rows with 2 px dividers add 6 px. The max keeps an
        // empty adapter from adding a negative amount.
        height += listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Needs existing layout params, so the ListView must already be in a parent.
        params.height = height;
        listView.setLayoutParams(params);
        return height;
    }

    //可在子线程调用，切到主线程显示
    public static void Toast(Context context, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }
}
