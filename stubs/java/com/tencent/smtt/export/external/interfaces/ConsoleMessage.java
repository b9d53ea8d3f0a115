// Stand-in for the Tencent X5 web SDK (not the real SDK): a page console message, as handed to WebChromeClient.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();

    int lineNumber();
}
