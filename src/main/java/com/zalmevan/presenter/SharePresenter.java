package com.zalmevan.presenter;

import android.app.AlertDialog;
import android.content.Context;

import com.common.CommonUntil;
import com.zalmevan.view.IShare;

import org.obvaren.wyl.R;

/**
 * Offers the share targets. Only the industry circle, which is inside the app, can be had here.
 */
public class SharePresenter {
    private Context context;
    private IShare view;

    public SharePresenter(Context context, IShare view) {
        this.context = context;
        this.view = view;
    }

    public void initShare(String title, String content, String url, String imageUrl, boolean flag) {
        new AlertDialog.Builder(context).setItems(R.array.share_targets, (dialog, which) -> {
            if (which == 0) {
                view.shareIndustryCircle();
            } else {
                CommonUntil.Toast(context, context.getString(R.string.tips_share_unavailable));
            }
        }).show();
    }
}
