// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.TbsDownloader.
// The SDK is served by no registry, and neither is the X5 core it downloads.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {

    /**
     * Would fetch and install the X5 core from Tencent's servers. The stand-in has no X5 core to
     * fetch (its WebView always runs on the system android.webkit core), so no download starts
     * and the TbsListener set on QbSdk is not called.
     */
    public static void startDownload(Context context) {
    }
}
