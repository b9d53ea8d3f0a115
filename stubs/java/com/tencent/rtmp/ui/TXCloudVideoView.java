// Stand-in for the Tencent LiteAV SDK (not the real SDK): the video surface is a plain black FrameLayout; no video is drawn.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    /** There is no debug overlay to show or place. */
    public void showLog(boolean show) {
    }

    public void setLogMargin(float left, float right, float top, float bottom) {
    }
}
