/*
 * Declares six String-returning methods and a void reset, each marked with Android's
 * @JavascriptInterface annotation, which marks methods callable from WebView JavaScript.
 */
package com.dh.m3g.js;

import android.webkit.JavascriptInterface;

public interface KDJavaScriptInterface {

    @JavascriptInterface
    public String getKDToken(String s);

    @JavascriptInterface
    public String getKDTokenSecheme();

    @JavascriptInterface
    public String getKDName();

    @JavascriptInterface
    public String getKDUserName();

    @JavascriptInterface
    public String getKDAvatar();

    @JavascriptInterface
    public String getKDUid();

    @JavascriptInterface
    public void reset();
}
