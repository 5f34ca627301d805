/*
 * One shared wrapper over the app's private config preferences. It is built from the application
 * context, so it holds no screen.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in the "config" preferences (homeurl, sms_flag, android_code ...).
 */
public class LSharePreference {
    private static LSharePreference instance;
    private final Context app;
    private final SharedPreferences sp;

    private LSharePreference(Context app) {
        this.app = app;
        sp = app.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    //换了Application(如测试中)就重建
    public static synchronized LSharePreference getInstance(Context context) {
        // synchronized, so two threads asking at the same moment get the same wrapper.
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new LSharePreference(app);
        }
        return instance;
    }

    /**
     * Returns "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to memory at once and to disk in the background, so a getString right after
        // it sees the new value.
        sp.edit().putString(key, value).apply();
    }
}
