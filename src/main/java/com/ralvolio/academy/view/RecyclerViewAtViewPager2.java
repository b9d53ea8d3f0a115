/*
 * Keeps a RecyclerView nested in a scrolling parent from losing gestures it can still handle. On
 * touch-down it blocks the parent from intercepting. On each move it allows interception only when
 * this list cannot scroll further along the dominant axis. Lifting or cancelling hands control
 * back to the parent.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAtViewPager2 extends RecyclerView {
    private int startX;
    private int startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) event.getX();
                startY = (int) event.getY();
                // Blocked on down so the parent cannot claim the gesture before its direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int endX = (int) event.getX();
                int endY = (int) event.getY();

                // Compares total displacement since the down; e.g. dx 30 and dy 10 counts as
                // horizontal.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    // A leftward swipe gives a positive startX - endX and checks scrolling toward
                    // the end; at the end the check is false, so the parent may take over.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX - endX));

                } else {
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY - endY));
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            }
        }
        // Normal dispatch still runs after the parent flag is set, so the list handles the event
        // itself.
        return super.dispatchTouchEvent(event);
    }
}
