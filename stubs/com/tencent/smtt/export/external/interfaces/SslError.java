// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.export.external.interfaces.SslError.
// The SDK is served by no registry. The stand-in's core hands android.net.http.SslError on
// through this interface (its toString() is the Android one).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {

    int getPrimaryError();
}
