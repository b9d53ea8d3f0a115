/*
 * Runs one step of a fling on a WheelView each time the timer fires. Each run moves the wheel's
 * total scroll offset by an amount derived from the velocity, moves the velocity 20 closer to zero
 * and posts a handler message. Once the speed is 20 or less it calls cancelFuture and posts a
 * different message instead. The velocity is kept in the task between runs, so one instance serves
 * one fling.
 */
package com.ralvolio.academy.widget.wheelview.timer;

import com.ralvolio.academy.widget.wheelview.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private final WheelView mWheelView;
    private float mCurrentVelocityY = Integer.MAX_VALUE;

    public InertiaTimerTask(WheelView wheelView, float velocityY)
    {
        mWheelView = wheelView;
        mFirstVelocityY = velocityY;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run, when the starting velocity is copied in, capped
        // at magnitude 2000 with its sign kept.
        if (mCurrentVelocityY == Integer.MAX_VALUE)
        {
            //判断VelocityY大于2000，小于-2000的时候，采用2000为最大滑速度
            if (Math.abs(mFirstVelocityY) > 2000F)
            {
                mCurrentVelocityY = mFirstVelocityY > 0.F ? 2000F : -2000F;
            }
            else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        //当滑速足够小的时候，结束滑动
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            // 平滑滚动到位
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // A positive velocity lowers the offset. A capped 2000 moves 20 per step, and a fling from
        // 2000 takes 99 steps (2000, 1980, ... 40) before reaching 20 and stopping.
        int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);
        if (!mWheelView.isLoop())
        {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
            {
                // Within a quarter item of an end, the limit becomes the offset from before this
                // step, so the check below puts the wheel back where it was.
                top = mWheelView.getTotalScrollY() + dy;
            }
            else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
            {
                bottom = mWheelView.getTotalScrollY() + dy;
            }
            if (mWheelView.getTotalScrollY() <= top)
            {
                // Setting 40 here decays to 20 below, so the next run ends the fling (the bottom
                // case mirrors this with -40).
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            }
            else if (mWheelView.getTotalScrollY() >= bottom){
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        }
        else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        // 刷新视图
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
