package com.custom;

import android.util.Log;

/**
 * Error log with the app's fixed tag.
 */
public class Loger {
    private static final String TAG = "wyl";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
