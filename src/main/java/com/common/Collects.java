/*
 * Sends a collect request and reports back through ICollects. The form carries the user's token,
 * the type and the id, plus the title when it is given. flag is sent back both as the request
 * number and as the value passed to Collect on success. A refused answer or a network failure
 * closes the calling screen's loading dialog; on success, closing it is left to the receiver.
 */
package com.common;

import android.content.Context;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseActivity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.view.interfaces.ICollects;

/**
 * Collects or uncollects an item for the logged-in user.
 */
public class Collects {
    private ICollects mCollects;

    public Collects(ICollects collects) {
        mCollects = collects;
    }

    public void collect(Context context, String url, String title, String type, String id, int flag) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context)).add("type", type).add("id", id);
        if (title != null) {
            builder.add("title", title);
        }
        // context must be a BaseActivity, because its stopLoad is taken here before the request is
        // sent.
        Runnable stop = ((BaseActivity) context)::stopLoad;
        MyApplication.okHttpManage.request(MyApplication.okHttpManage.postCall(url, builder), (t, response, mClass) -> {
            JSONObject object = JSON.parseObject(response);
            // Only code 40000 counts as success.
            if (object.getIntValue("code") == 40000) {
                mCollects.Collect(flag);
            } else {
                stop.run();
                CommonUntil.Toast(context, object.getString("hint"));
            }
        }, null, null, flag, stop);
    }
}
