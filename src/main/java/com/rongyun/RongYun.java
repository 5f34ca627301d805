/*
 * Connects the RongIM client with a given token and keeps the main screen's unread badge in step
 * with incoming messages. connect only logs the outcome; setReceive registers a listener that, for
 * each message, moves work to the main thread and asks RongIM for the total unread count.
 */
package com.rongyun;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.activity.ActivityMainHome;
import com.custom.Loger;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Chat connection with the stored rtoken, and the unread badge on the main screen.
 */
public class RongYun {
    private Context context;

    public RongYun(Context context) {
        this.context = context;
    }

    public void connect(String rtoken) {
        RongIM.connect(rtoken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Loger.e("融云连接成功：" + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Loger.e("融云连接失败：" + errorCode);
            }

            @Override
            public void onTokenIncorrect() {
                Loger.e("融云token错误");
            }
        });
    }

    /**
     * On every new message, refreshes the unread badge of the main screen if it is open.
     */
    public void setReceive() {
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Object message, int left) {
                // Posted to the main looper so the badge view is only touched on the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> refreshBadge());
                return false;
            }
        });
    }

    private void refreshBadge() {
        // No main-screen adapter means no badge to update, so the count is not fetched.
        if (ActivityMainHome.mAdapter == null) {
            return;
        }
        RongIM.getInstance().getRongIMClient().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                // Checked again because the count arrives later and the screen may have gone
                // meanwhile; 3 unread shows the badge, 0 hides it.
                if (ActivityMainHome.mAdapter != null && ActivityMainHome.mAdapter.textView != null) {
                    ActivityMainHome.mAdapter.textView.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
