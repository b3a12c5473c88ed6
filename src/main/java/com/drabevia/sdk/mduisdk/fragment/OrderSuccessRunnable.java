/*
 * Interprets the server reply to a finished Baidu JS task; BaiduJsCallback.onSuccess posts it to
 * the fragment's handler. Code 1 reloads reward info for news tasks and otherwise shows the
 * reward, while any other code shows the server's msg and reports order_fail.
 */
package com.drabevia.sdk.mduisdk.fragment;

import android.text.TextUtils;

import com.drabevia.sdk.mduisdk.net.AdApi;
import com.drabevia.sdk.mduisdk.net.ToastUtil;

import org.json.JSONObject;

/**
 * Runnable that is executed on the main thread after a successful order completion callback.
 */
class OrderSuccessRunnable implements Runnable {
    final BaiduJsCallback callback;
    final String response;

    OrderSuccessRunnable(BaiduJsCallback callback, String response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // The task is marked finished before any check, so an empty or unreadable reply still
        // counts as finished.
        callback.fragment.isBaiduJsTaskFinish = true;
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject obj = new JSONObject(response);
                // optInt gives 0 for a missing or non-numeric code, which falls into the failure
                // branch. Non-JSON text or a missing msg throws, which ends in a toast of the
                // exception message.
                if (obj.optInt("code") == 1) {
                    if (callback.fragment.isNewsTask) {
                        callback.fragment.loadRewardInfo();
                    } else {
                        callback.fragment.setBottomText(callback.extra);
                        ToastUtil.showAlert(callback.fragment.appContext, callback.fragment.rewardNum, callback.fragment.rewardUnit);
                    }
                } else {
                    callback.fragment.bottomText.setText(obj.getString("msg"));
                    callback.fragment.showToast(obj.getString("msg"));
                    AdApi.reportAliyunMonitor(callback.fragment.appContext, callback.fragment.taskConfig, "order_fail", 0, callback.fragment.taskConfig.pageCount, "");
                }
            } catch (Exception e) {
                callback.fragment.showToast(e.getMessage());
            }
        }
    }
}
