// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.WebView.
// The SDK is served by no registry. As in the SDK this is a FrameLayout around the core's view;
// the stand-in's core is always the system android.webkit.WebView (the SDK's fallback when the X5
// core is not loaded), so getView() is that WebView and every call is handed on to it. X5 clients
// (com.tencent.smtt.sdk.WebViewClient / WebChromeClient) are wrapped in Android ones
// (SystemWebViewClient / SystemWebChromeClient) that call them back with this view. Under
// Robolectric, ShadowWebView drives those Android clients and keeps the JS interfaces, settings,
// URLs and scripts given here.
package com.tencent.smtt.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

import java.util.Map;

public class WebView extends FrameLayout {

    final android.webkit.WebView mSysWebView;
    private WebSettings mWebSettings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSysWebView = new android.webkit.WebView(context);
        addView(mSysWebView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The core's view: here always the system android.webkit.WebView. */
    public View getView() {
        return mSysWebView;
    }

    /** Present only on the X5 core; null on the system core, which is the only one here. */
    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }

    public synchronized WebSettings getSettings() {
        if (mWebSettings == null) {
            mWebSettings = new WebSettings(mSysWebView.getSettings());
        }
        return mWebSettings;
    }

    public void setWebViewClient(WebViewClient client) {
        mSysWebView.setWebViewClient(client == null ? new android.webkit.WebViewClient() : new SystemWebViewClient(this, client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        mSysWebView.setWebChromeClient(client == null ? null : new SystemWebChromeClient(this, client));
    }

    public void setDownloadListener(final DownloadListener listener) {
        mSysWebView.setDownloadListener(listener == null ? null : new android.webkit.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                listener.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }

    public void loadUrl(String url) {
        mSysWebView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        mSysWebView.loadUrl(url, additionalHttpHeaders);
    }

    /** X5's ValueCallback is an android.webkit.ValueCallback, so it is handed on as it is. */
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        mSysWebView.evaluateJavascript(script, resultCallback);
    }

    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        mSysWebView.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        mSysWebView.removeJavascriptInterface(name);
    }

    public String getUrl() {
        return mSysWebView.getUrl();
    }

    public String getOriginalUrl() {
        return mSysWebView.getOriginalUrl();
    }

    public String getTitle() {
        return mSysWebView.getTitle();
    }

    public boolean canGoBack() {
        return mSysWebView.canGoBack();
    }

    public void goBack() {
        mSysWebView.goBack();
    }

    public void reload() {
        mSysWebView.reload();
    }

    public void stopLoading() {
        mSysWebView.stopLoading();
    }

    public void clearHistory() {
        mSysWebView.clearHistory();
    }

    public void clearFormData() {
        mSysWebView.clearFormData();
    }

    public void clearCache(boolean includeDiskFiles) {
        mSysWebView.clearCache(includeDiskFiles);
    }

    public void destroy() {
        mSysWebView.destroy();
    }

    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult result = mSysWebView.getHitTestResult();
        return result == null ? null : new HitTestResult(result.getType(), result.getExtra());
    }

    /** As in the SDK: the views inside the core's view are removed, the core's view stays. */
    @Override
    public void removeAllViews() {
        mSysWebView.removeAllViews();
    }

    /** The core's view covers this layout, so it takes the colour too. */
    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        mSysWebView.setBackgroundColor(color);
    }

    /**
     * Long presses land on the core's view; the listener is told of them as presses on this view
     * (kept on this view too, for a long click performed on it).
     */
    @Override
    public void setOnLongClickListener(final OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        mSysWebView.setOnLongClickListener(listener == null ? null : new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return listener.onLongClick(WebView.this);
            }
        });
    }

    /**
     * Touches land on the core's view, which takes them; the listener is told of them as touches
     * on this view. It is not kept on this view as well, or an event the core's view leaves would
     * reach it twice.
     */
    @Override
    public void setOnTouchListener(final OnTouchListener listener) {
        mSysWebView.setOnTouchListener(listener == null ? null : new OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                return listener.onTouch(WebView.this, event);
            }
        });
    }

    /** What was under a long press; the type constants are Android's values. */
    public static class HitTestResult {
        public static final int IMAGE_TYPE = android.webkit.WebView.HitTestResult.IMAGE_TYPE;

        private final int mType;
        private final String mExtra;

        HitTestResult(int type, String extra) {
            mType = type;
            mExtra = extra;
        }

        public int getType() {
            return mType;
        }

        public String getExtra() {
            return mExtra;
        }
    }

    /**
     * Carries the WebView that WebChromeClient.onCreateWindow opens for a new window
     * (Message.obj of its resultMsg).
     */
    public class WebViewTransport {
        private WebView mWebview;

        public synchronized void setWebView(WebView webview) {
            mWebview = webview;
        }

        public synchronized WebView getWebView() {
            return mWebview;
        }
    }
}
