/*
 * Runnable that sends a JavaScript snippet, prefixed with "javascript:", to a WebView on the UI
 * thread. On KitKat and later it uses evaluateJavascript and logs the result through
 * JsResponseCallback; on older versions it loads the snippet as a URL and logs the script instead.
 */
package com.drabevia.sdk.mduisdk.cpa;

import android.os.Build;

import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.tencent.smtt.sdk.WebView;

class JsEvaluateTask implements Runnable {
    final WebView webView;
    final String script;

    JsEvaluateTask(CpaWebModel cpaWebModel, WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + this.script, new JsResponseCallback(this));
        } else {
            FileLogger.info("CpaWebModel", "callH5Action action:" + this.script);
            webView.loadUrl("javascript:" + this.script);
        }

    }
}
