package com.drabevia.sdk.mduisdk.shouguan;

/**
 * 外链任务页面加载监听
 */
public interface WebUrlListener {
    void urlLoad(String url, boolean isFilter);
}
