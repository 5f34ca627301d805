/*
 * Sets up each screen. onCreate records context, builds the swipe-back layout and registers the
 * screen with the application. onPostCreate then moves the window content into that layout, so it
 * depends on onCreate having run first. onDestroy hides the loading dialog and unregisters the
 * screen. The request helpers go through the shared OkHttpManage with stopLoad as the failure
 * action, so a failed request closes the loading dialog.
 */
package com.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.base.swipeback.SwipeBackLayout;
import com.common.CommonUntil;
import com.common.ImageLoad;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

import org.obvaren.wyl.R;

/**
 * Base of the app's screens: toolbar, loading dialog, toasts, requests and the swipe-back edge.
 * The request helpers and Toast also work on an instance built with new, which never ran onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity context;
    /**
     * Bound to the main looper so that startLoad and stopLoad can be called from request threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first startLoad and reused for the rest of the screen's life.
     */
    private Dialog loadDialog;
    private SwipeBackLayout swipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        swipeBackLayout = new SwipeBackLayout(this);
        MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the subclass's onCreate has set the content view, so the decor view already
        // holds the content to move.
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dismiss is posted to the main thread, so it runs after this method returns.
        stopLoad();
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    protected void Log(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    protected void Toast(String msg) {
        // Uses the application context rather than this screen.
        CommonUntil.Toast(MyApplication.getInstance(), msg);
    }

    /**
     * Shows the loading dialog; style 1 keeps it up until stopLoad, other styles let back close it.
     */
    protected void startLoad(int style) {
        handler.post(() -> {
            // Drops the request once the screen is finishing or destroyed, because a dialog needs
            // a live window to attach to.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            if (loadDialog == null) {
                loadDialog = new Dialog(this, R.style.dialog_load);
                loadDialog.setContentView(R.layout.dialog_load);
                loadDialog.setCanceledOnTouchOutside(false);
            }
            // Set on every call, so a reused dialog follows the latest style: startLoad(1) blocks
            // back, startLoad(0) lets back close it.
            loadDialog.setCancelable(style != 1);
            loadDialog.show();
        });
    }

    public void stopLoad() {
        handler.post(() -> {
            // Does nothing when the dialog was never created or is already hidden.
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        });
    }

    protected void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    protected void StartActivity(Class<?> cls, Bundle bundle) {
        // OkHttpManage puts the bundle's extras on the intent only when the bundle is not null.
        MyApplication.okHttpManage.StartActivity(this, cls, bundle);
    }

    protected void initToolBar(Toolbar toolbar) {
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        // The back arrow finishes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    protected void initToolBar(Toolbar toolbar, String title) {
        initToolBar(toolbar);
        toolbar.setTitle(title);
    }

    /**
     * For toolbars that hold their own back image.
     */
    protected void initToolBar(Toolbar toolbar, String title, ImageView back) {
        // This form sets no navigation icon; only the given image finishes the screen.
        toolbar.setTitle(title);
        back.setOnClickListener(v -> finish());
    }

    protected Call getHttpCall(String url) {
        return MyApplication.okHttpManage.getCall(url);
    }

    protected Call getHttpCall(String url, FormEncodingBuilder builder) {
        return MyApplication.okHttpManage.postCall(url, builder);
    }

    protected void httpGetRequset(IHttpRequest callback, String url, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        // type comes back unchanged to the callback, so one handler can tell several requests
        // apart. stopLoad runs only on a network failure, so on success the callback must close
        // the dialog itself.
        MyApplication.okHttpManage.request(getHttpCall(url), callback, cls, swipe, type, this::stopLoad);
    }

    protected void httpPostRequset(IHttpRequest callback, String url, FormEncodingBuilder builder, Class<?> cls, SwipeRefreshLayout swipe, int type) {
        MyApplication.okHttpManage.request(getHttpCall(url, builder), callback, cls, swipe, type, this::stopLoad);
    }

    protected void LoadImage(ImageView imageView, String url) {
        // Builds a new ImageLoad on each call and loads the same way as ImageLoad.glideLoader,
        // with this screen as the context.
        new ImageLoad(this).displayImage(imageView, url);
    }
}
