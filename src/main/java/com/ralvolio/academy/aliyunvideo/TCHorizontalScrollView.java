/*
 * A plain HorizontalScrollView with no behaviour of its own; both constructors pass straight to
 * the platform class.
 */
package com.ralvolio.academy.aliyunvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal picker strip of the beauty panel.
 */
public class TCHorizontalScrollView extends HorizontalScrollView {

    public TCHorizontalScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML calls this two-argument constructor.
     */
    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
