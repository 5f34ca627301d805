/*
 * Keeps the login flag and three string values (token, rtoken, rid) in the private preferences
 * file "user", reopening it through sp on every call. The string getters return an empty string
 * when a key is absent, so callers test for emptiness rather than for null.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Login state and tokens, kept in the "user" preferences.
 */
public class UserUntil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static String get(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean isLogin(Context context) {
        return sp(context).getBoolean("login", false);
    }

    //标记已登录
    public static void Login(Context context) {
        sp(context).edit().putBoolean("login", true).apply();
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    //融云token
    public static String getRToken(Context context) {
        return get(context, "rtoken");
    }

    public static void setRToken(Context context, String rtoken) {
        put(context, "rtoken", rtoken);
    }

    //融云用户id
    public static String getRid(Context context) {
        return get(context, "rid");
    }

    public static void setRid(Context context, String rid) {
        put(context, "rid", rid);
    }
}
