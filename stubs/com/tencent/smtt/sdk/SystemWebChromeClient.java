// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.SystemWebChromeClient, the SDK's
// package-private bridge used when its WebView runs on the system core. The SDK is served by no
// registry. It is the android.webkit.WebChromeClient set on the system WebView and calls the
// app's X5 WebChromeClient back with the X5 WebView, X5 ValueCallbacks and X5 export types.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

class SystemWebChromeClient extends android.webkit.WebChromeClient {
    private final WebView mWebView;
    private final WebChromeClient mClient;

    SystemWebChromeClient(WebView webView, WebChromeClient client) {
        mWebView = webView;
        mClient = client;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        mClient.onProgressChanged(mWebView, newProgress);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        mClient.onReceivedTitle(mWebView, title);
    }

    /**
     * The app's client gets a message whose obj is an X5 WebView.WebViewTransport. When it sends
     * that message, the system WebView of the X5 WebView it chose goes into Android's transport
     * and Android's message is sent on.
     */
    @Override
    public boolean onCreateWindow(android.webkit.WebView view, boolean isDialog, boolean isUserGesture,
                                  final Message resultMsg) {
        final WebView.WebViewTransport transport = mWebView.new WebViewTransport();
        Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                WebView chosen = transport.getWebView();
                if (resultMsg.obj instanceof android.webkit.WebView.WebViewTransport) {
                    ((android.webkit.WebView.WebViewTransport) resultMsg.obj)
                            .setWebView(chosen == null ? null : chosen.mSysWebView);
                }
                resultMsg.sendToTarget();
                return true;
            }
        });
        Message x5Msg = Message.obtain(handler, resultMsg.what, transport);
        return mClient.onCreateWindow(mWebView, isDialog, isUserGesture, x5Msg);
    }

    @Override
    public boolean onConsoleMessage(final android.webkit.ConsoleMessage consoleMessage) {
        return mClient.onConsoleMessage(new ConsoleMessage() {
            @Override
            public String message() {
                return consoleMessage.message();
            }

            @Override
            public String sourceId() {
                return consoleMessage.sourceId();
            }

            @Override
            public int lineNumber() {
                return consoleMessage.lineNumber();
            }
        });
    }

    @Override
    public void onShowCustomView(View view, final CustomViewCallback callback) {
        mClient.onShowCustomView(view, new IX5WebChromeClient.CustomViewCallback() {
            @Override
            public void onCustomViewHidden() {
                callback.onCustomViewHidden();
            }
        });
    }

    @Override
    public void onHideCustomView() {
        mClient.onHideCustomView();
    }

    @Override
    public boolean onShowFileChooser(android.webkit.WebView webView, final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return mClient.onShowFileChooser(mWebView, new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                filePathCallback.onReceiveValue(value);
            }
        }, new WebChromeClient.FileChooserParams() {
        });
    }

    /** Hidden in Android (older system WebViews call it); public in X5. */
    @Override
    public void openFileChooser(final android.webkit.ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        mClient.openFileChooser(new ValueCallback<Uri>() {
            @Override
            public void onReceiveValue(Uri value) {
                uploadFile.onReceiveValue(value);
            }
        }, acceptType, capture);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
                                        long totalQuota, final android.webkit.WebStorage.QuotaUpdater quotaUpdater) {
        mClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                new WebStorage.QuotaUpdater() {
                    @Override
                    public void updateQuota(long newQuota) {
                        quotaUpdater.updateQuota(newQuota);
                    }
                });
    }
}
