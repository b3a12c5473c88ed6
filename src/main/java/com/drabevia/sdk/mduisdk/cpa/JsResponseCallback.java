/*
 * Logs the value the page returns for an evaluated script, together with the script text, under
 * the CpaWebModel tag.
 */
package com.drabevia.sdk.mduisdk.cpa;

import com.drabevia.sdk.mduisdk.net.FileLogger;
import com.tencent.smtt.sdk.ValueCallback;

class JsResponseCallback implements ValueCallback<String> {
    final JsEvaluateTask task;

    JsResponseCallback(JsEvaluateTask task) {
        this.task = task;
    }

    @Override
    public void onReceiveValue(String value) {
        FileLogger.info("CpaWebModel", "callH5Action " + task.script + " response:" + value);
    }
}
