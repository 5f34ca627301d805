/*
 * Gives fragments the same helpers as BaseActivity. context is set only once onAttach runs, so
 * StartActivity needs an attached fragment. Loading calls go to the host activity when it is a
 * BaseActivity and are dropped otherwise. The request helper passes that stopLoad as its failure
 * action.
 */
package com.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.squareup.okhttp.Call;

/**
 * Base of the app's fragments. The loading dialog is the host screen's.
 */
public class BaseFragment extends Fragment {
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    protected void Log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    protected void Toast(String msg) {
        CommonUntil.Toast(MyApplication.getInstance(), msg);
    }

    protected void startLoad(int style) {
        // Also false while detached, because getActivity is then null, so calls made before attach
        // or after detach do nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startLoad(style);
        }
    }

    public void stopLoad() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).stopLoad();
        }
    }

    protected void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(context, cls, bundle);
    }

    protected Call getHttpCall(String url) {
        return MyApplication.okHttpManage.getCall(url);
    }

    protected void httpGetRequset(IHttpRequest callback, String url, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        // Same path as the activity helper: a network failure closes the host's loading dialog,
        // and on success the callback must close it.
        MyApplication.okHttpManage.request(getHttpCall(url), callback, cls, swipe, type, this::stopLoad);
    }
}
