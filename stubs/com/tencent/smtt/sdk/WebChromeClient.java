// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.WebChromeClient.
// The SDK is served by no registry. Same callbacks as android.webkit.WebChromeClient, but each one
// gets the X5 WebView (com.tencent.smtt.sdk.WebView), X5 ValueCallbacks and the X5 export types
// (ConsoleMessage, IX5WebChromeClient.CustomViewCallback). openFileChooser, hidden in Android, is
// public here. The stand-in's WebView hands the system WebView's callbacks on to it (see
// SystemWebChromeClient).
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.os.Message;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** Return true after handing a new WebView to the WebView.WebViewTransport in resultMsg.obj. */
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    /** Return true after keeping filePathCallback to answer later (null for none). */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** By default no file is chosen. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
        uploadFile.onReceiveValue(null);
    }

    /** By default the quota stays as it is. */
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota,
                                        long estimatedDatabaseSize, long totalQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        quotaUpdater.updateQuota(quota);
    }

    /** What the page asked the file chooser for; the app reads none of it. */
    public static abstract class FileChooserParams {
    }
}
