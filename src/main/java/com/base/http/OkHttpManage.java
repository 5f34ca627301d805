package com.base.http;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.common.CommonUntil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.obvaren.wyl.R;

/**
 * Sends the app's requests to the API base URL (the base_url setting) and hands the answers back on
 * the main thread.
 */
public class OkHttpManage {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String baseUrl;

    public OkHttpManage(Context context) {
        this.context = context;
        this.baseUrl = context.getString(R.string.base_url);
    }

    public Call getCall(String url) {
        return client.newCall(new Request.Builder().url(baseUrl + url).build());
    }

    public Call postCall(String url, FormEncodingBuilder builder) {
        return client.newCall(new Request.Builder().url(baseUrl + url).post(builder.build()).build());
    }

    /**
     * Sends call and passes the body, parsed into cls when cls is given, to callback. The swipe
     * layout, if any, stops refreshing either way; a failed request shows the network tip and runs
     * onFailure.
     */
    public void request(Call call, IHttpRequest callback, Class<?> cls, SwipeRefreshLayout swipe, int type, Runnable onFailure) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                handler.post(() -> {
                    setRefreshing(swipe, false);
                    onFailure.run();
                    CommonUntil.Toast(context, context.getString(R.string.tips_net_error));
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String body = response.body().string();
                Object parsed = null;
                if (cls != null) {
                    try {
                        parsed = JSON.parseObject(body, cls);
                    } catch (RuntimeException e) {
                        parsed = null;
                    }
                }
                Object result = parsed;
                handler.post(() -> {
                    setRefreshing(swipe, false);
                    callback.responseSucceed(type, body, result);
                });
            }
        });
    }

    /**
     * Posted, so that a refresh started in onCreate shows once the layout is attached.
     */
    public void setRefreshing(SwipeRefreshLayout swipe, boolean refreshing) {
        if (swipe != null) {
            handler.post(() -> swipe.setRefreshing(refreshing));
        }
    }

    public void StartActivity(Context context, Class<?> cls) {
        StartActivity(context, cls, null);
    }

    public void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
