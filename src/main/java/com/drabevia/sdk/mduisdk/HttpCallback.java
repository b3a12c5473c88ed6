package com.drabevia.sdk.mduisdk;

/**
 * 网络请求回调
 */
public interface HttpCallback {
    void onSuccess(String response);

    void onFailure(String msg);
}
