/*
 * Creates the shared OkHttpManage once when the process's application object starts, and keeps a
 * static reference to itself so other code can reach both without a Context. Activities join and
 * leave a list through addActivity and removeActivity, and finishAllActivity calls finish on each
 * one in that list.
 */
package com;

import android.app.Activity;
import android.app.Application;

import com.base.http.OkHttpManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the request helper and the open activities, so that leaving the app closes them all.
 */
public class MyApplication extends Application {
    public static OkHttpManage okHttpManage;
    private static MyApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null until the application's onCreate has run.
        instance = this;
        okHttpManage = new OkHttpManage(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made while the loop runs cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Empties the list at once, without waiting for each activity to remove itself.
        activities.clear();
    }
}
