// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.export.external.interfaces.IX5WebChromeClient.
// The SDK is served by no registry. Only the nested callback type the app uses is here.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    /**
     * Told when a page's full-screen (custom) view is to be hidden again.
     */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
