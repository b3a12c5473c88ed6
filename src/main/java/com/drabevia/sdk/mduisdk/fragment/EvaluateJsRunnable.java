/*
 * Runs one JavaScript snippet in a WebView once callH5Action posts it to the UI thread. From
 * KitKat on, evaluateJavascript passes the result to JsResultCallback for logging; older versions
 * use loadUrl, which returns no result.
 */
package com.drabevia.sdk.mduisdk.fragment;

import android.os.Build;

import com.tencent.smtt.sdk.WebView;

/**
 * Runnable that executes a JavaScript action in a WebView.
 */
class EvaluateJsRunnable implements Runnable {
    final WebView webView;
    final String action;

    EvaluateJsRunnable(BaseFragment baseFragment, WebView webView, String action) {
        this.webView = webView;
        this.action = action;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + action, new JsResultCallback(this));
        } else {
            webView.loadUrl("javascript:" + action);
        }
    }
}
