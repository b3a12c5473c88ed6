package com.dh.flash.game.component.x5utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.dh.flash.game.utils.LOG;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

/**
 * 基于腾讯X5内核的WebView：统一设置WebSettings，链接默认在本WebView内打开
 */
public class X5WebView extends WebView {
    private static final String TAG = "X5WebView";

    private final WebViewClient client = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    public X5WebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(client);
        initWebViewSettings();
        setClickable(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setDatabasePath(getContext().getDir("databases", 0).getPath());
        webSetting.setAppCachePath(getContext().getDir("appcache", 0).getPath());
        webSetting.setTextZoom(100);
    }

    /**
     * 清除网页缓存：内核缓存及应用的网页缓存目录
     */
    public void clearCache() {
        clearCache(true);
        File appCache = getContext().getDir("appcache", 0);
        int count = deleteChildren(appCache);
        LOG.logI(TAG, "clearCache.files=" + count);
    }

    private static int deleteChildren(File dir) {
        int count = 0;
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                count += deleteChildren(f);
            }
            if (f.delete()) {
                count++;
            }
        }
        return count;
    }
}
