/*
 * Maps each action string to at most one receiver registered with LocalBroadcastManager on the
 * application context. addAction unregisters any earlier receiver for the same action before it
 * registers the new one.
 */
package com.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

/**
 * In-app broadcasts: one receiver per action, registered with LocalBroadcastManager.
 */
public class BroadcastManager {
    private static BroadcastManager instance;
    private final Context app;
    private final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    private BroadcastManager(Context app) {
        this.app = app;
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance, and the old receiver map goes
        // with it.
        if (instance == null || instance.app != app) {
            instance = new BroadcastManager(app);
        }
        return instance;
    }

    /**
     * Registers r for action, replacing a receiver already registered for it.
     */
    public void addAction(String action, BroadcastReceiver r) {
        destroy(action);
        receivers.put(action, r);
        LocalBroadcastManager.getInstance(app).registerReceiver(r, new IntentFilter(action));
    }

    //注销该action的接收者
    public void destroy(String action) {
        // remove returns null for an action that was never registered, so destroy then does
        // nothing.
        BroadcastReceiver r = receivers.remove(action);
        if (r != null) {
            LocalBroadcastManager.getInstance(app).unregisterReceiver(r);
        }
    }
}
