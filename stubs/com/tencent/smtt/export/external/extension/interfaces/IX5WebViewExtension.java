// Stand-in for Tencent X5 (TBS) SDK:
// com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension.
// The SDK is served by no registry. This extension exists only when the X5 core is loaded; the
// stand-in always runs on the system WebView, so WebView.getX5WebViewExtension() gives null.
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {

    Object invokeMiscMethod(String method, Bundle data);
}
