/*
 * Builds a draggable floating control panel. The constructor adds it straight to the WindowManager
 * as an overlay anchored top-left and then starts the rotation animation. One touch listener
 * shared by three image views decides for each gesture whether it was a tap or a drag. Drags move
 * the window through updateViewPosition, and taps dispatch by view id to play/pause, show/hide or
 * removal. Each finger lift hands the window to a lazily created MyWindowController, which slides
 * it toward a screen edge. Play-state changes reach the OnClick callback as 1 for playing and 0
 * for paused.
 */
package com.ralvolio.academy.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvolio.academy.R;

public class MyFloatWindowUtil extends LinearLayout {

    private WindowManager windowManager;
    private ImageView iv_rotate;
    private ImageView iv_play;
    private ImageView iv_stop;
    private ImageView iv_next;
    /**
     * Flipped at the end of every play() call; it starts false, so the play() in the constructor
     * starts the animation.
     */
    private boolean isPlay;

    /**
     * Latest raw screen coordinates of the finger, turned into a window position by subtracting
     * startX/startY.
     */
    private float x;
    private float y;
    /**
     * Offset from the window's top-left corner to the touch point at the start of a drag, so the
     * window does not jump to put its corner under the finger.
     */
    private float startX;
    private float startY;
    /**
     * The same object is handed to MyWindowController, which changes x directly while animating,
     * so both classes move this one window through it.
     */
    private WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private ObjectAnimator animation;
    private boolean canMove = true;

    private Activity context;
    private MyWindowController windowController;
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick{
        /**
         * Receives 1 when play() starts or resumes the rotation and 0 when it pauses it.
         */
        void click(int tag);
    }

    public MyFloatWindowUtil(Activity context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Order matters: the window is added, then the layout is inflated into this view, then
        // listeners go on the inflated views, and play() needs iv_play and iv_rotate to exist.
        inirLayoutParams();
        initView(context);
        initEvent();
        play();
    }

    /**
     * Drag-state flag: 0 means the next event re-seeds x/y and the next down re-captures the grab
     * offset; 1 means a gesture is under way with the offset already held.
     */
    int tag = 0;
    /**
     * Raw position at the last down (and last lift), used to tell a tap from a drag.
     */
    int oldX = 0;
    int oldY = 0;
    /**
     * Set once any move in the gesture passed the 10 px threshold, so a drag that comes back near
     * its start is still not taken as a tap.
     */
    private boolean isMove;

    private void inirLayoutParams() {
        // A fresh zero array, so the window first appears at 0,0 in the top-left corner.
        int[] positon = new int[2];
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        // NOT_TOUCH_MODAL lets touches outside the panel reach windows below; NOT_FOCUSABLE leaves
        // key input with the activity underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = positon[0];
        layoutParams.y = positon[1];
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        windowManager.addView(this, layoutParams);
    }

    //获取控件含内外边距的高度
    private int getHeightNeedCut(View view) {
        // The cast needs the view to sit in a RelativeLayout; e.g. measured 40 + padding 4 + 4 +
        // margins 8 + 8 gives 64.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        return view.getMeasuredHeight() + view.getPaddingBottom() +
                view.getPaddingTop() + lp.bottomMargin + lp.topMargin;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_float, this);
        iv_rotate = findViewById(R.id.iv_rotate);
        iv_play = findViewById(R.id.iv_play);
        iv_stop = findViewById(R.id.iv_stop);
    }

    private void initEvent() {
        View.OnTouchListener onTouchListener = new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // With no gesture under way, start from the window's current position.
                if (tag == 0) {
                    x = layoutParams.x;
                    y = layoutParams.y;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        x = event.getRawX();
                        y = event.getRawY();
                        // Only a down while tag is 0 captures the grab offset; e.g. a finger at
                        // 300,500 on a window at 250,450 gives startX 50 and startY 50.
                        if (tag == 0) {
                            tag = 1;
                            startX = event.getRawX() - layoutParams.x;
                            startY = event.getRawY() - layoutParams.y;
                        }
                        oldX = (int) event.getRawX();
                        oldY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        tag = 1;
                        x = event.getRawX();
                        y = event.getRawY();
                        // The window follows the finger before the threshold check, so even small
                        // movements shift it.
                        updateViewPosition();
                        // Moving more than 10 px on either axis from the down point marks a drag;
                        // e.g. x going from 100 to 115 qualifies.
                        if (!(Math.abs(x - oldX) <= 10) || !(Math.abs(y - oldY) <= 10)) {
                            //拖动控制tag
                            tag = 0;
                            isMove = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        tag = 1;
                        x = event.getRawX();
                        y = event.getRawY();
                        // A tap needs the lift within 10 px of the down point on both axes, and no
                        // earlier move may have crossed that distance.
                        if (Math.abs(x - oldX) <= 10 && Math.abs(y - oldY) <= 10 && !isMove) {
                            //事件处理
                            click(view.getId());
                        } else {
                            //拖动控制tag
                            tag = 0;
                        }
                        // Runs after taps as well as drags, so the panel slides toward an edge on
                        // every lift.
                        move();
                        oldX = (int) event.getRawX();
                        oldY = (int) event.getRawY();
                        break;
                }
                // Consuming every event means the image views' own click handling never runs, so
                // taps go only through click().
                return true;
            }
        };
        iv_rotate.setOnTouchListener(onTouchListener);
        iv_play.setOnTouchListener(onTouchListener);
        iv_stop.setOnTouchListener(onTouchListener);
    }

    /**
     * Maps the touched view's id to its action; any other id does nothing.
     */
    private void click(int id) {
        if (id == R.id.iv_play) {
            play();
        } else if (id == R.id.iv_rotate) {
            clickRoate();
        } else if (id == R.id.iv_stop) {
            stop();
        }

    }

    private void move(){
        if (windowController==null){
            windowController = new MyWindowController(context,windowManager,layoutParams,this);
        }
        if (canMove){
            windowController.move();
        }
    }

    private void next() {
        Log.e("===============", "next: 正在为您播放下一首歌曲");
    }

    private void stop() {
        Log.e("================", "stop: 正在停止播放歌曲");
        windowManager.removeView(this);
        windowManager = null;
    }

    private void updateViewPosition() {
        //更新浮动窗口位置参数
        layoutParams.x = (int) (x - startX);
        layoutParams.y = (int) (y - startY);
        //手指移动的时候更新小悬浮窗的位置
        windowManager.updateViewLayout(this, layoutParams);
    }

    private void play() {
        Log.e("=========", "play:正在播放歌曲 ");
        // This local shadows the drag-state field and only carries the value passed to onClick.
        int tag = 0;
        // When already playing, pause the rotation instead of cancelling it, so a later call can
        // resume from the same angle.
        if (isPlay) {
            iv_play.setImageResource(R.mipmap.icon_float_play);
            tag = 0;
            if (animation.isRunning()) {
                animation.pause();
            }
        } else {
            iv_play.setImageResource(R.mipmap.icon_float_play);
            // The animator is created on the first play: one full turn of iv_rotate every 3000 ms
            // at constant speed, repeating forever.
            if (animation == null) {
                animation = ObjectAnimator.ofFloat(iv_rotate, "rotation", 0f, 360f);
                animation.setDuration(3000);
                animation.setInterpolator(new LinearInterpolator());
                animation.setRepeatCount(ObjectAnimator.INFINITE);
                animation.setRepeatMode(ObjectAnimator.RESTART);
            }
            // A paused animator resumes at its current angle; otherwise it starts from 0.
            if (animation.isPaused()) {
                animation.resume();
            } else {
                animation.start();
            }
            tag = 1;
        }
        if (onClick!=null)
            onClick.click(tag);
        // The flip comes after the listener call, which already received the new state through
        // tag.
        isPlay = !isPlay;
    }

    private void clickRoate() {
        // Play and stop are toggled together, keyed on iv_play's visibility.
        if (iv_play.getVisibility() == VISIBLE) {
            iv_play.setVisibility(GONE);
            iv_stop.setVisibility(GONE);
        } else {
            iv_play.setVisibility(VISIBLE);
            iv_stop.setVisibility(VISIBLE);
        }
    }
}
