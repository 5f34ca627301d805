/*
 * Starts a RongIM private chat from a doctor entry.
 */
package com.zalmevan.presenter;

import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * Opens chats from the doctor lists.
 */
public class RongYunPresenter {
    private Context context;

    public RongYunPresenter(Context context) {
        this.context = context;
    }

    //与医生私聊，uid为医生的融云id
    public void gochat2(String cid, String s, String uid, String title) {
        // Only uid and title are used: uid picks the chat partner and title is shown as the chat's
        // title.
        RongIM.getInstance().startPrivateChat(context, uid, title);
    }
}
