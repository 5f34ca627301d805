/*
 * Sets the window's status bar to the app_bar colour; older systems are left as they are.
 */
package com.common;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import org.obvaren.wyl.R;

/**
 * Colours the status bar with app_bar (API 21 and up).
 */
public class StatusBarCompat2 {
    public static void setStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar backgrounds itself, or setStatusBarColor has no
            // effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.app_bar));
        }
    }
}
