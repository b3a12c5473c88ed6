/*
 * Handles the reply to the request that finishes a Baidu JS task for an OutsideTaskFragment. Both
 * outcomes first report to the Aliyun monitor, then post a Runnable to the fragment's handler for
 * UI work. A failure shows its message as a toast and as bottom text, and a success hands the
 * response to OrderSuccessRunnable.
 */
package com.drabevia.sdk.mduisdk.fragment;

import com.drabevia.sdk.mduisdk.HttpCallback;
import com.drabevia.sdk.mduisdk.net.AdApi;
import com.drabevia.sdk.mduisdk.net.FileLogger;

/**
 * HTTP callback for Baidu JS API result.
 */
class BaiduJsCallback implements HttpCallback {
    final OutsideTaskFragment fragment;
    /**
     * extra is used only on a success with code 1, as the text given to setBottomText.
     */
    final String extra;

    BaiduJsCallback(OutsideTaskFragment fragment, String extra) {
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public void onFailure(String str) {
        FileLogger.info("OutsideTaskFragment", "finishBaiduJsTask onFailure:" + str);
        AdApi.reportAliyunMonitor(fragment.appContext, fragment.taskConfig, "order_fail", 0, fragment.taskConfig.pageCount, "");
        fragment.showToast(str);
        fragment.handler.post(new ShowTextRunnable(this, str));
    }

    @Override
    public void onSuccess(String response) {
        FileLogger.info("OutsideTaskFragment", "finishBaiduJsTask onSuccess:" + response);
        AdApi.reportAliyunMonitor(fragment.appContext, fragment.taskConfig, "order_finish", 0, fragment.taskConfig.pageCount, "");
        fragment.handler.post(new OrderSuccessRunnable(this, response));
    }
}
