/*
 * Sets up a WebView with JavaScript on, hands the links the page navigates to over to IMyWebView
 * instead of loading them, forwards each received title, then loads the start URL.
 */
package com.zalmevan.presenter;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalmevan.view.IMyWebView;

/**
 * Shows a page in the given WebView; the links tapped in it and its title go to the view.
 */
public class MyWebView {
    private WebView webView;
    private IMyWebView view;

    public MyWebView(Context context, WebView webView, IMyWebView view) {
        this.webView = webView;
        this.view = view;
    }

    public void initView(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                view.getWebUrl(webView, url);
                // Returning true stops the WebView from loading the link itself; the view decides
                // what happens.
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                view.getWebTitle(title);
            }
        });
        // Loaded last, so both clients are in place before the first page and its title arrive.
        webView.loadUrl(url);
    }
}
