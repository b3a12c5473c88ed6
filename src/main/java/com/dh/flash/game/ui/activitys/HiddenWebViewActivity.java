/*
 * Runs an invisible WebView that loads the bundled page ossUpload.html and, each time a page
 * finishes loading, calls that page's JavaScript reportEvent function with event fields read from
 * the launching intent. Every string handed to JavaScript first passes through jsString, so it can
 * sit inside a single-quoted JS literal. The page can call back through the "AndroidInterface"
 * bridge: closeActivity ends the activity, and reportEvent feeds its arguments back into the
 * page's own reportEvent. Database quota overruns are always answered with a fixed 5 MiB.
 */
package com.dh.flash.game.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.utils.LOG;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HiddenWebViewActivity extends BaseActivity {

    private static String TAG = "HiddenWebViewActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.logI(TAG, "onCreate");

        // The WebView is built in code and becomes the whole content view, so the activity shows
        // nothing but this hidden view.
        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);

        // Web SQL databases are stored under the app-private "database" directory, which the quota
        // callback below then governs.
        webSettings.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                                long estimatedSize, long totalUsedQuota,
                                                WebStorage.QuotaUpdater quotaUpdater) {
                // Grants 5 * 1024 * 1024 = 5,242,880 bytes whatever estimatedSize asks for, so a
                // page needing more than that is still capped.
                quotaUpdater.updateQuota(5 * 1024 * 1024L);
            }
        });

        // GONE keeps the page running without taking up space or being seen.
        webView.setVisibility(View.GONE);
        setContentView(webView);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // The client is set before loadUrl so the first onPageFinished is not missed.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Intent intent = getIntent();
                // accountId is an int, so it goes into the script unescaped; 1000000 stands in
                // when the extra is absent.
                int accountId = intent.getIntExtra("accountId", 1000000);
                String eventName = intent.getStringExtra("eventName");
                String eventObj = intent.getStringExtra("eventObj");
                String eventResult = intent.getStringExtra("eventResult");
                String eventCode = intent.getStringExtra("eventCode");
                String dataMode = intent.getStringExtra("dataMode");
                String extendParams = intent.getStringExtra("extendParams");

                // A missing string extra is null, which jsString turns into the text "null", so
                // reportEvent receives 'null' rather than an empty string.
                String result = "javascript:reportEvent('" + accountId + "', '" + jsString(eventName) + "', '" + jsString(eventObj) + "', '" + jsString(eventResult) + "', '" + jsString(eventCode) + "', '" + jsString(dataMode) + "', '" + jsString(extendParams) + "');";
                LOG.logI(TAG, "result=" + result);
                webView.loadUrl(result);
            }
        });

        webView.loadUrl("file:///android_asset/ossUpload.html");
        // The bridge object is exposed to page scripts as window.AndroidInterface.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void closeActivity() {
                LOG.logI(TAG, "closeActivity");
                HiddenWebViewActivity.this.finish();
            }

            @JavascriptInterface
            public void reportEvent(String accountId, String eventName, String eventObj, String eventResult, String eventCode, String dataMode, String extendParams) {
                // post hands loadUrl to the thread that owns the WebView, since bridge methods are
                // not called on it.
                webView.post(() -> webView.loadUrl("javascript:reportEvent('" + jsString(accountId) + "', '" + jsString(eventName) + "', '" + jsString(eventObj) + "', '" + jsString(eventResult) + "', '" + jsString(eventCode) + "', '" + jsString(dataMode) + "', '" + jsString(extendParams) + "');"));
            }
        }, "AndroidInterface");
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}
