/*
 * A plain stand-in for the RongCloud chat client, which can't be had here: the unread count is
 * always 0.
 */
package io.rong.imlib;

public class RongIMClient {
    public enum ErrorCode { UNKNOWN }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode e);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Object message, int left);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(0);
    }
}
