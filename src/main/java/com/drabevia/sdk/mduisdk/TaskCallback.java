package com.drabevia.sdk.mduisdk;

/**
 * 任务结果回调
 */
public interface TaskCallback {
    void doTaskSuccess(String result);

    void doTaskFail(String result);
}
