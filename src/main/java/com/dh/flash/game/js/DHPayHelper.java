/*
 * Builds a DHPay bridge for an activity and its WebView. Each call throws if either argument is
 * null; otherwise it creates a new DHPay, stores it in payInstance and returns it.
 */
package com.dh.flash.game.js;

import android.app.Activity;
import android.webkit.WebView;

import com.pay.js.core.api.JsPayApi;

public class DHPayHelper {
	
    public static final float VERSION = 1.0f;

    public static final String JS_NAME = "CDLAndroid";
    
    private static final Object lock = new Object();

    private static JsPayApi payInstance = null;
    
    public static JsPayApi getInstance(Activity context, WebView webView) {
    	if(context == null || webView == null) {
    		
    		throw new RuntimeException("js load failed, no activity or webview loaded");
    	}
        payInstance = new DHPay(context, webView);
        return payInstance;
    }
}
