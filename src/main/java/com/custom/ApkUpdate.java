/*
 * Asks the user to update, naming the version stored under android_code. On confirm it hands the
 * stored download_android string to an ACTION_VIEW intent.
 */
package com.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.common.LSharePreference;

/**
 * Offers the new version stored in the config (android_code) and opens its download link
 * (download_android) in a browser.
 */
public class ApkUpdate {
    private Context context;

    public ApkUpdate(Context context) {
        this.context = context;
    }

    public void doNewVersionUpdate() {
        LSharePreference sp = LSharePreference.getInstance(context);
        // The url is read once, when the dialog is built, so the button opens that value even if
        // the preference changes while the dialog is up.
        String url = sp.getString("download_android");
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage("最新版本：" + sp.getString("android_code") + "，是否更新？")
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK lets startActivity work when the stored context is not an Activity,
                    // such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
