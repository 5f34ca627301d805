package com.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.LSharePreference;

/**
 * The start: fetches the app configuration, stores it and opens the main screen. The whole reply
 * is kept under "homeurl", where the main screen reads its footer tabs.
 */
public class ActivityWelcome extends BaseActivity implements IHttpRequest {
    private static final String[] KEYS = {"download_android", "android_code", "sms_flag", "index_template"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpGetRequset(this, "apps/index/config", null, null, 0);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        JSONObject object = JSON.parseObject(response);
        if (!"40000".equals(object.getString("code"))) {
            Toast(object.getString("hint"));
            return;
        }
        LSharePreference preference = LSharePreference.getInstance(context);
        preference.putString("homeurl", response);
        for (String key : KEYS) {
            preference.putString(key, object.getJSONObject("list").getString(key));
        }
        StartActivity(ActivityMainHome.class);
        finish();
    }
}
