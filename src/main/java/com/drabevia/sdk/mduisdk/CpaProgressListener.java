package com.drabevia.sdk.mduisdk;

/**
 * CPA任务下载进度回调
 */
public interface CpaProgressListener {
    void onProgress(String packageName, int progress);

    void onComplete(String packageName);

    default void onDownloadComplete(String taskId) {
    }
}
