// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.WebViewClient.
// The SDK is served by no registry. Same callbacks as android.webkit.WebViewClient, but each one
// gets the X5 WebView (com.tencent.smtt.sdk.WebView, not android.webkit.WebView) and the X5
// export types (com.tencent.smtt.export.external.interfaces.*). The stand-in's WebView hands the
// system WebView's callbacks on to it (see SystemWebViewClient).
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

public class WebViewClient {

    /** Return true when the app handles the URL itself; false lets the WebView load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** As android.webkit: by default asks the URL form above. */
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    /** As android.webkit: by default the load is cancelled. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** Return a response to answer the request in place of the network; null loads it as usual. */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }
}
