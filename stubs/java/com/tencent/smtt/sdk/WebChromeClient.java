// Stand-in for the Tencent X5 web SDK (not the real SDK): a platform WebChromeClient whose progress and console events reach the X5-typed overloads.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        if (view instanceof WebView) {
            onProgressChanged((WebView) view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public boolean onConsoleMessage(android.webkit.ConsoleMessage message) {
        if (message == null) {
            return onConsoleMessage((ConsoleMessage) null);
        }
        // Only the text and line number are forwarded, whereas the real X5 ConsoleMessage also
        // gives the source ID and message level.
        return onConsoleMessage(new ConsoleMessage() {
            @Override
            public String message() {
                return message.message();
            }

            @Override
            public int lineNumber() {
                return message.lineNumber();
            }
        });
    }
}
