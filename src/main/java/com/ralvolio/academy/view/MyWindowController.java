/*
 * Slides a floating window horizontally toward a screen edge. move() picks the side by comparing
 * the window's x with half the display width. startMove() then starts a background thread that
 * posts one message about every millisecond, half the display width times in all. Each message,
 * handled on the handler's thread, shifts layoutParams.x by one pixel and re-applies it. The
 * layout params belong to the floating view, so both classes see the same position.
 */
package com.ralvolio.academy.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class MyWindowController {
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;

    private Activity context;
    private boolean isLeft;
    private View view;

    public MyWindowController(Activity context, WindowManager windowManager, WindowManager.LayoutParams layoutParams, View view) {
        this.context = context;
        this.layoutParams = layoutParams;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The service fetched on the line above is replaced at once, so the manager passed in is
        // the one used.
        this.windowManager = windowManager;
        this.view = view;
    }

    public void setDistance(int distance) {
        if (distance < 0)
            this.distance = -distance;
    }

    /**
     * Made non-negative by setDistance before each slide.
     */
    int distance = 0;

    public void move() {
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        // E.g. with a width of 1080, x = 600 is past 540, so the window slides right; x of 540 or
        // less slides left.
        if (layoutParams.x > width / 2) {
            distance = context.getWindowManager().getDefaultDisplay().getWidth() - layoutParams.x;
            isLeft = false;
        } else {

            distance = layoutParams.x - context.getWindowManager().getDefaultDisplay().getWidth();
            isLeft = true;
        }
        startMove();
    }

    private void startMove() {
        setDistance(distance);
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The step count is half the display width, enough for a window starting at
                    // the middle to reach either edge; e.g. a width of 1080 gives 540 one-pixel
                    // steps.
                    for (int i = 0; i < context.getWindowManager().getDefaultDisplay().getWidth()/2; i++) {
                        Thread.sleep(1);
                        // Posting to the handler keeps the window update off this background
                        // thread.
                        handler.sendEmptyMessage(i);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            moveToBeside();
        }
    };

    private void moveToBeside() {
        if (isLeft) {
            // Clamped so x stops at 0 or at the display width; later messages leave x unchanged
            // but still re-apply the layout.
            if (layoutParams.x > 0) {
                layoutParams.x--;
            }
        } else {
            if (layoutParams.x < context.getWindowManager().getDefaultDisplay().getWidth()) {
                layoutParams.x++;
            }
        }
        windowManager.updateViewLayout(view, layoutParams);
    }


}
