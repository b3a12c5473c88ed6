package com.dh.callback;

/**
 * SDK结果回调: requestCode 为请求码(见 DHSDKConst), resultCode 0 成功 1 失败, data 为结果信息
 */
public interface IDHSDKCallback {

    void onDHSDKResult(int requestCode, int resultCode, String data);
}
