// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.QbSdk.
// The SDK is served by no registry. The stand-in never has the X5 core: every
// com.tencent.smtt.sdk.WebView runs on the system android.webkit.WebView, which is what the real
// SDK does when its core is not loaded.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    /**
     * Settings for loading the X5 core (class loader, dex loader service). There is no X5 core to
     * load here, so they change nothing.
     */
    public static void initTbsSettings(Map<String, Object> settings) {
    }

    /**
     * Listener for the X5 core's download and install. No download or install ever happens here
     * (see TbsDownloader), so it is never called.
     */
    public static void setTbsListener(TbsListener listener) {
    }

    /** Whether WebViews run on the X5 core: never here. */
    public static boolean canLoadX5(Context context) {
        return false;
    }

    /** Version of the installed X5 core; 0 means none is installed. */
    public static int getTbsVersion(Context context) {
        return 0;
    }

    /** Version of the TBS SDK; the stand-in is no TBS SDK release, so 0. */
    public static int getTbsSdkVersion() {
        return 0;
    }
}
