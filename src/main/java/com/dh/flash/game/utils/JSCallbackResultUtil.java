package com.dh.flash.game.utils;

import com.tencent.smtt.sdk.WebView;

/**
 * 把结果回传给网页：网页以sdw://方法名#{"callbackId":n,"args":...}调用APP，
 * APP执行网页的 sdwCallback(callbackId, 结果JSON) 作答
 */
public class JSCallbackResultUtil {
    private static final String TAG = "JSCallbackResultUtil";

    /**
     * 回调网页：sdwCallback(callbackId, json)
     */
    public static void sendCallbackResult(WebView webView, int callbackId, String json) {
        loadJs(webView, "javascript:window.sdwCallback&&window.sdwCallback(" + callbackId + "," + json + ")");
    }

    /**
     * 调用网页登记过的方法(如goBackstage、recoverBackstage，或appCallJs传来的callbackId)：sdwCallJs('name')
     */
    public static void UseJSMethod(WebView webView, String methodName) {
        loadJs(webView, "javascript:window.sdwCallJs&&window.sdwCallJs(" + quote(methodName) + ")");
    }

    /**
     * 直接调用网页window上的方法：window.jsName('jsParam')
     */
    public static void UseJSMethodWindow(WebView webView, String jsName, String jsParam) {
        loadJs(webView, "javascript:window." + jsName + "&&window." + jsName + "(" + quote(jsParam) + ")");
    }

    private static void loadJs(WebView webView, String js) {
        if (webView == null) {
            return;
        }
        LOG.logI(TAG, js);
        webView.loadUrl(js);
    }

    /**
     * 转成JS字符串字面量
     */
    private static String quote(String s) {
        if (s == null) {
            return "''";
        }
        StringBuilder sb = new StringBuilder("'");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\'':
                case '\\':
                    sb.append('\\').append(c);
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }
}
