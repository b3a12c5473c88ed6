// Stand-in for Tencent X5 (TBS) SDK: com.tencent.smtt.export.external.interfaces.ConsoleMessage.
// The SDK is served by no registry. The stand-in's core is android.webkit, whose ConsoleMessage
// is handed on through this interface.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {

    String message();

    String sourceId();

    int lineNumber();
}
