package com.dh.loginsdk.listener;

/**
 * 带返回对象监听器接口
 */
public interface IObjectListening<T> {
    // 成功返回结果
    public void OnSuccess(T result);
    // 失败返回结果
    public void OnFailure(int errCode, String errReason);
}
