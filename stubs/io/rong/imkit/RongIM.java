/*
 * A plain stand-in for the RongCloud chat kit, which can't be had here: connecting succeeds with
 * the token as the user id, and a conversation or the conversation list is opened as an
 * ACTION_VIEW Intent on rong://<package>/conversationlist or
 * rong://<package>/conversation/private?targetId=..&title=.. (nothing handles it; that is ignored).
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final RongIMClient CLIENT = new RongIMClient();
    /** Kept only: no message ever arrives. */
    private static RongIMClient.OnReceiveMessageListener sReceiveListener;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
        return CLIENT;
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    public RongIMClient getRongIMClient() {
        return CLIENT;
    }

    public void startConversationList(Context context) {
        start(context, chatUri(context, "conversationlist").build());
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        start(context, chatUri(context, "conversation/private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build());
    }

    private static Uri.Builder chatUri(Context context, String path) {
        return new Uri.Builder().scheme("rong").authority(context.getPackageName()).appendEncodedPath(path);
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No chat screen in this build.
        }
    }
}
