package com.dh.emulatorsdk.callback;

/**
 * 带返回对象的结果回调
 */
public interface ResultCallback<T> {
    // 成功返回结果
    void OnSuccess(T t);

    // 失败返回错误码和原因
    void OnFailure(int errorCode, String msg);
}
