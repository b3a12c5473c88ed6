/*
 * Logs the value returned by a script that EvaluateJsRunnable ran, along with the script text,
 * which it reads from the runnable it keeps.
 */
package com.drabevia.sdk.mduisdk.fragment;

import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.tencent.smtt.sdk.ValueCallback;

/**
 * Simple ValueCallback for logging the JS execution result.
 */
class JsResultCallback implements ValueCallback<String> {
    final EvaluateJsRunnable runnable;

    JsResultCallback(EvaluateJsRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onReceiveValue(String value) {
        FileLogger.info("BaseFragment", "callH5Action " + runnable.action + " response:" + value);
    }
}
