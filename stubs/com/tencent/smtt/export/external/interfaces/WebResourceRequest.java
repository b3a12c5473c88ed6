// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.export.external.interfaces.WebResourceRequest.
// The SDK is served by no registry. The stand-in's core is android.webkit, whose
// WebResourceRequest is handed on through this interface.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
