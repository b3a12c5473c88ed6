// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.TbsListener.
// The SDK is served by no registry. Told how a download and install of the X5 core goes.
package com.tencent.smtt.sdk;

public interface TbsListener {

    void onDownloadFinish(int resultCode);

    void onInstallFinish(int resultCode);

    void onDownloadProgress(int progress);
}
