package com.zalmevan.view;

import android.webkit.WebView;

/**
 * Gets the links tapped in the page and the page's title.
 */
public interface IMyWebView {
    void getWebUrl(WebView webView, String url);

    void getWebTitle(String title);
}
