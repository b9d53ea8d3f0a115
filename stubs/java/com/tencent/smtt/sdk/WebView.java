// Stand-in for the Tencent X5 web SDK (not the real SDK): the X5 web view is the platform android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Like the X5 view, a null URL is allowed (and ignored). */
    @Override
    public void loadUrl(@Nullable String url) {
        if (url != null) {
            super.loadUrl(url);
        }
    }
}
