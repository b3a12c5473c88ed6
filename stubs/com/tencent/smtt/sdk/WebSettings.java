// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.WebSettings.
// The SDK is served by no registry. Each setting is handed on to the android.webkit.WebSettings
// of the system WebView that the stand-in's WebView runs on.
package com.tencent.smtt.sdk;

public class WebSettings {

    /** Same value as android.webkit.WebSettings.LOAD_NO_CACHE. */
    public static final int LOAD_NO_CACHE = 2;

    /** Plugin state; X5 names the same constants as android.webkit.WebSettings.PluginState. */
    public enum PluginState {
        ON
    }

    private final android.webkit.WebSettings mSystemWebSettings;

    WebSettings(android.webkit.WebSettings systemWebSettings) {
        mSystemWebSettings = systemWebSettings;
    }

    public String getUserAgentString() {
        return mSystemWebSettings.getUserAgentString();
    }

    public void setUserAgentString(String ua) {
        mSystemWebSettings.setUserAgentString(ua);
    }

    public void setJavaScriptEnabled(boolean flag) {
        mSystemWebSettings.setJavaScriptEnabled(flag);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        mSystemWebSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    public void setDomStorageEnabled(boolean flag) {
        mSystemWebSettings.setDomStorageEnabled(flag);
    }

    public void setAllowFileAccess(boolean allow) {
        mSystemWebSettings.setAllowFileAccess(allow);
    }

    public void setAllowFileAccessFromFileURLs(boolean flag) {
        mSystemWebSettings.setAllowFileAccessFromFileURLs(flag);
    }

    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        mSystemWebSettings.setAllowUniversalAccessFromFileURLs(flag);
    }

    public void setSupportZoom(boolean support) {
        mSystemWebSettings.setSupportZoom(support);
    }

    public void setBuiltInZoomControls(boolean enabled) {
        mSystemWebSettings.setBuiltInZoomControls(enabled);
    }

    public void setUseWideViewPort(boolean use) {
        mSystemWebSettings.setUseWideViewPort(use);
    }

    public void setLoadWithOverviewMode(boolean overview) {
        mSystemWebSettings.setLoadWithOverviewMode(overview);
    }

    public void setSupportMultipleWindows(boolean support) {
        mSystemWebSettings.setSupportMultipleWindows(support);
    }

    public void setPluginState(PluginState state) {
        mSystemWebSettings.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
    }

    public void setDatabasePath(String databasePath) {
        mSystemWebSettings.setDatabasePath(databasePath);
    }

    public void setAppCachePath(String appCachePath) {
        mSystemWebSettings.setAppCachePath(appCachePath);
    }

    public void setCacheMode(int mode) {
        mSystemWebSettings.setCacheMode(mode);
    }

    public void setBlockNetworkImage(boolean flag) {
        mSystemWebSettings.setBlockNetworkImage(flag);
    }

    public void setLoadsImagesAutomatically(boolean flag) {
        mSystemWebSettings.setLoadsImagesAutomatically(flag);
    }

    public void setMixedContentMode(int mode) {
        mSystemWebSettings.setMixedContentMode(mode);
    }

    public void setTextZoom(int textZoom) {
        mSystemWebSettings.setTextZoom(textZoom);
    }
}
