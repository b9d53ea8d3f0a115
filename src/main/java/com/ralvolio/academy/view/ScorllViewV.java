/*
 * Uses raw screen coordinates, so the vertical distance measured is not changed by the view's own
 * scrolling. Horizontal movement plays no part in the decision.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 自定义解决滑动冲突的View
 * 原理是：通过获取按下与移动事件之间的距离，和系统设定的滑动阈值比较
 *        根据Y轴方向的变化量，判断是否要拦截事件
 **/
public class ScorllViewV extends ScrollView {
    /**
     * Scaled for the device density and read in every constructor.
     */
    private int mTouchSlop;
    private int downX;
    private int downY;

    public ScorllViewV(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScorllViewV(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScorllViewV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Records the down point in screen coordinates as the base for the move check.
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY();
                // E.g. with a slop of 8 px, a 9 px vertical move returns true, and the child that
                // had the gesture gets ACTION_CANCEL.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    return true;
                }
        }
        // Downs and small moves fall through to ScrollView so it keeps its own touch state.
        return super.onInterceptTouchEvent(ev);
    }

}
