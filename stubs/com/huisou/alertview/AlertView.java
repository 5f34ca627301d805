/*
 * A small working replacement for the huisou AlertView, written from its caller here: a plain
 * dialog listing the destructive, other and cancel-style choices in that order. A tap reports the
 * choice's position in that order (the single cancel button reports -1) and closes the dialog.
 */
package com.huisou.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style { Alert, ActionSheet }

    private final String mTitle;
    private final String mCancel;
    private final List<String> mItems = new ArrayList<>();
    private final Context mContext;
    private final OnItemClickListener mListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     String[] cancels, Context context, Style style, OnItemClickListener listener) {
        mTitle = msg == null ? title : title == null ? msg : title + "\n" + msg;
        mCancel = cancel;
        for (String[] items : new String[][]{destructive, others, cancels}) {
            if (items != null) {
                mItems.addAll(Arrays.asList(items));
            }
        }
        mContext = context;
        mListener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext).setTitle(mTitle)
                .setItems(mItems.toArray(new String[0]), (dialog, which) -> click(which));
        if (mCancel != null) {
            builder.setNegativeButton(mCancel, (dialog, which) -> click(-1));
        }
        builder.show();
    }

    private void click(int position) {
        if (mListener != null) {
            mListener.onItemClick(this, position);
        }
    }
}
