// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.SystemWebViewClient, the SDK's
// package-private bridge used when its WebView runs on the system core. The SDK is served by no
// registry. It is the android.webkit.WebViewClient set on the system WebView and calls the app's
// X5 WebViewClient back with the X5 WebView and X5 export types.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.util.Map;

class SystemWebViewClient extends android.webkit.WebViewClient {
    private final WebView mWebView;
    private final WebViewClient mClient;

    SystemWebViewClient(WebView webView, WebViewClient client) {
        mWebView = webView;
        mClient = client;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
        return mClient.shouldOverrideUrlLoading(mWebView, toX5(request));
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return mClient.shouldOverrideUrlLoading(mWebView, url);
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        mClient.onPageStarted(mWebView, url, favicon);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        mClient.onPageFinished(mWebView, url);
    }

    /** Android's onReceivedError(view, request, error) calls this one for main-frame errors. */
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        mClient.onReceivedError(mWebView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                    android.webkit.WebResourceResponse errorResponse) {
        WebResourceResponse response = new WebResourceResponse(errorResponse.getMimeType(), errorResponse.getEncoding(),
                errorResponse.getStatusCode(), errorResponse.getReasonPhrase(), errorResponse.getResponseHeaders(),
                errorResponse.getData());
        mClient.onReceivedHttpError(mWebView, toX5(request), response);
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, final android.webkit.SslErrorHandler handler,
                                   final android.net.http.SslError error) {
        SslErrorHandler x5Handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                handler.proceed();
            }

            @Override
            public void cancel() {
                handler.cancel();
            }
        };
        SslError x5Error = new SslError() {
            @Override
            public int getPrimaryError() {
                return error.getPrimaryError();
            }

            @Override
            public String toString() {
                return error.toString();
            }
        };
        mClient.onReceivedSslError(mWebView, x5Handler, x5Error);
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                                     android.webkit.WebResourceRequest request) {
        WebResourceResponse response = mClient.shouldInterceptRequest(mWebView, toX5(request));
        if (response == null) {
            return null;
        }
        return new android.webkit.WebResourceResponse(response.getMimeType(), response.getEncoding(),
                response.getStatusCode(), response.getReasonPhrase(), response.getResponseHeaders(),
                response.getData());
    }

    private static WebResourceRequest toX5(final android.webkit.WebResourceRequest request) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
    }
}
