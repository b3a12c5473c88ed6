// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.sdk.WebStorage.
// The SDK is served by no registry. Only the nested QuotaUpdater the app uses is here.
package com.tencent.smtt.sdk;

public class WebStorage {

    /**
     * Answers a page's request for more database storage (see
     * WebChromeClient.onExceededDatabaseQuota).
     */
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
