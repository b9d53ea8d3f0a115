// Stand-in for PageIndicatorView (own code written from the app's callers, not the library)
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The app only declares it in a layout (the forum screen); it is a plain, empty view here. */
public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
