// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.export.external.interfaces.SslErrorHandler.
// The SDK is served by no registry. The stand-in's core hands android.webkit.SslErrorHandler on
// through this interface.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
