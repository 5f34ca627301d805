package com.base.http;

/**
 * Receives the body of a request sent through the base helpers, on the main thread. type is the
 * caller's own request number; mClass is the body parsed into the class the caller asked for, or
 * null.
 */
public interface IHttpRequest {
    void responseSucceed(int type, String response, Object mClass);
}
