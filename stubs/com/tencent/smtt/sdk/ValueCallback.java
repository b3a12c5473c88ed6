// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.ValueCallback.
// The SDK is served by no registry. As in the SDK it extends android.webkit.ValueCallback, so an
// X5 callback can be kept where an Android one is expected and handed to android.webkit as is.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {

    @Override
    void onReceiveValue(T value);
}
