// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.CookieManager.
// The SDK is served by no registry. Hands on to android.webkit.CookieManager, the cookie store of
// the system WebView that the stand-in's WebView runs on.
package com.tencent.smtt.sdk;

public class CookieManager {

    private static CookieManager sInstance;

    private CookieManager() {
    }

    public static synchronized CookieManager getInstance() {
        if (sInstance == null) {
            sInstance = new CookieManager();
        }
        return sInstance;
    }

    public void setAcceptThirdPartyCookies(WebView webView, boolean accept) {
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView.mSysWebView, accept);
    }
}
