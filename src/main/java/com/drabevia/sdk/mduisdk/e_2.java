package com.drabevia.sdk.mduisdk;

/**
 * SDK初始化回调
 */
public interface e_2 {
    void onSuccess(String msg);

    void onFailure(String msg);
}
