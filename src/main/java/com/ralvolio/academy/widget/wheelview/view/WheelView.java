/*
 * initPosition stays fixed while totalScrollY moves. The current item is initPosition plus
 * totalScrollY in whole item heights, wrapped when looping and clamped otherwise. A drag changes
 * totalScrollY directly. A fling starts an InertiaTimerTask on a shared background executor, which
 * uses the public accessors and the main-thread handler. A release without a fling, or MSG_SETTLE,
 * calls settle. settle animates to a whole item and then reports getCurrentItem to the listener.
 * setAdapter and setCurrentItem cancel any spin or settle and zero totalScrollY.
 */
package com.ralvolio.academy.widget.wheelview.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ralvolio.academy.widget.wheelview.adapter.WheelAdapter;
import com.ralvolio.academy.widget.wheelview.interfaces.IPickerViewData;
import com.ralvolio.academy.widget.wheelview.listener.OnItemSelectedListener;
import com.ralvolio.academy.widget.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel of items; the item on the centre line is the selected one. Drag to scroll, fling
 * to spin (an {@link InertiaTimerTask} slows it down), tap an item to bring it to the centre.
 * After every scroll the wheel snaps to the nearest item and reports it to the listener.
 * <p>
 * The scroll position is {@code totalScrollY} pixels away from the item that was selected when the
 * adapter or current item was last set ({@code initPosition}).
 */
public class WheelView extends View {

    /** Message to redraw, sent while the wheel spins. */
    private static final int MSG_INVALIDATE = 1000;
    /** Message to snap to the nearest item, sent when a spin has run out. */
    private static final int MSG_SETTLE = 2000;

    /**
     * A single daemon thread, shared by every wheel, runs the inertia tasks. It does not keep the
     * process alive, and only one spin step runs at a time across all wheels.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "wheel-inertia");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Bound to the main looper, so messages sent from the inertia thread are handled on the UI
     * thread, which may touch the view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                // Rounds to the nearest whole item: with itemHeight 40 and totalScrollY 95, 95 /
                // 40 = 2.375 rounds to 2, so the target is 80.
                settle(Math.round(totalScrollY / itemHeight) * itemHeight);
            }
        }
    };

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * A move between down and up that is shorter than this counts as a tap.
     */
    private final int touchSlop;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label;
    private boolean centerLabel = true;
    private boolean loop;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private float itemHeight;

    /**
     * volatile so that a value written from another thread, such as the inertia executor's, is
     * seen by the UI thread that draws.
     */
    private volatile float totalScrollY;
    private int initPosition;
    /**
     * Handle of the scheduled inertia task; it is null when no spin is active.
     */
    private ScheduledFuture<?> future;
    private ValueAnimator settleAnimator;
    private float lastY;
    private float downY;
    /**
     * Set by onFling and checked on release, so a release that started a spin does not also start
     * a settle.
     */
    private boolean flung;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        updateItemHeight();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flung = true;
                cancelFuture();
                // The task starts at once and repeats 5 ms after each run ends. The next touch,
                // setAdapter, setCurrentItem or a detach cancels it.
                future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY),
                        0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    // ---- configuration -------------------------------------------------------------------

    public void setAdapter(WheelAdapter adapter) {
        cancelFuture();
        stopSettle();
        // Read before the adapter is swapped, so the selection survives as an index clamped to the
        // new count; e.g. index 30 with a new 28-item list becomes 27.
        int current = getCurrentItem();
        this.adapter = adapter;
        int count = getItemsCount();
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(current, count - 1));
        // Zeroing the offset makes initPosition the selection, and minScroll and maxScroll are
        // measured from it.
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Puts the item at {@code index} on the centre line at once, without telling the listener.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        stopSettle();
        int count = getItemsCount();
        // A negative index gives 0, one past the end gives the last index, and with no items the
        // result is 0.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Index of the item nearest the centre line.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // e.g. initPosition 5, itemHeight 40 and totalScrollY -90: -2.25 rounds to -2, giving
        // index 3.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (loop) {
            // The double modulo keeps negative indexes in range: -1 with 12 items gives 11.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.loop = cyclic;
        invalidate();
    }

    /**
     * Unit shown after the items, e.g. "年".
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * True: the unit is shown once, beside the centre line. False: every item carries it.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            updateItemHeight();
            requestLayout();
            invalidate();
        }
    }

    /**
     * How many items are visible; an even count is raised to the next odd one so that one item
     * sits on the centre line.
     */
    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            // e.g. 4 becomes 5, so two items show above and two below the centre item.
            this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    // ---- used by InertiaTimerTask --------------------------------------------------------

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        ScheduledFuture<?> running = future;
        if (running != null && !running.isCancelled()) {
            // Cancelling with interruption may stop a step that is already running.
            running.cancel(true);
        }
        future = null;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    // ---- scrolling -----------------------------------------------------------------------

    private void updateItemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        // Text line height times the multiplier, at least one pixel, so the divisions by
        // itemHeight elsewhere never divide by zero.
        itemHeight = Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private float minScroll() {
        // The scroll that puts index 0 on the centre line; maxScroll puts the last item there.
        return -initPosition * itemHeight;
    }

    private float maxScroll() {
        return (getItemsCount() - 1 - initPosition) * itemHeight;
    }

    private void stopSettle() {
        if (settleAnimator != null) {
            // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
            // would otherwise report a selection for an interrupted settle.
            settleAnimator.removeAllListeners();
            settleAnimator.cancel();
            settleAnimator = null;
        }
    }

    /**
     * Scrolls smoothly to {@code target} (kept inside the items unless the wheel loops) and then
     * reports the selected item.
     */
    private void settle(float target) {
        stopSettle();
        if (!loop && getItemsCount() > 0) {
            // A looping wheel has no ends, so only a non-looping one is clamped.
            target = Math.max(minScroll(), Math.min(maxScroll(), target));
        }
        settleAnimator = ValueAnimator.ofFloat(totalScrollY, target);
        settleAnimator.setDuration(200);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(animation -> {
            totalScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settleAnimator = null;
                if (onItemSelectedListener != null && getItemsCount() > 0) {
                    // The listener hears only of settles that finish; a settle that is stopped
                    // never notifies it.
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }
        });
        settleAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel leaves touches to the default View handling.
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first. Its result is true when it handled the event,
        // including a fling detected on ACTION_UP.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                flung = false;
                cancelFuture();
                stopSettle();
                downY = lastY = event.getRawY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls toward later items.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                float next = totalScrollY + dy;
                if (!loop) {
                    // A non-looping wheel can be dragged a quarter item past either end, and
                    // settle pulls it back.
                    float give = itemHeight * 0.25f;
                    next = Math.max(minScroll() - give, Math.min(maxScroll() + give, next));
                }
                totalScrollY = next;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling && !flung) {
                    float target = Math.round(totalScrollY / itemHeight) * itemHeight;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            && Math.abs(event.getRawY() - downY) < touchSlop) {
                        // A tap moves the tapped item to the centre line.
                        int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                        target += steps * itemHeight;
                        performClick();
                    }
                    settle(target);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        stopSettle();
        // Drops pending redraw and settle messages, so none reach a detached view.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    // ---- measuring and drawing -----------------------------------------------------------

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else {
            text = String.valueOf(item);
        }
        // With centerLabel off, the unit is appended to every non-empty item; empty text from a
        // null item gets none.
        if (!centerLabel && label != null && !text.isEmpty()) {
            text = text + label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        // Only the first 200 items are measured; items after them do not affect the width.
        for (int i = 0; i < getItemsCount() && i < 200; i++) {
            widest = Math.max(widest, centerPaint.measureText(itemText(i)));
        }
        if (centerLabel && label != null) {
            // Room for the label is reserved on both sides, plus a gap, so the centred text still
            // has the label beside it.
            widest += centerPaint.measureText(label) * 2 + 8 * getResources().getDisplayMetrics().density;
        }
        int wantedWidth = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight()
                + (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, bottom, getWidth(), bottom, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float scroll = totalScrollY;
        // Splits the scroll into whole items and a remainder. floor keeps the offset between 0 and
        // itemHeight for a negative scroll; e.g. scroll -50 with height 40 gives change -2 and
        // offset 30.
        int change = (int) Math.floor(scroll / itemHeight);
        float offset = scroll - change * itemHeight;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        // Drawing one item past each edge lets rows that are partly visible show as they scroll
        // in.
        int half = itemsVisibleCount / 2 + 1;
        float centerTextWidth = 0;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            float distance = Math.abs(itemCenter - centerY);
            String text = itemText(index);
            // Only the item within half an item of the centre line uses the dark paint; its width
            // places the label.
            if (distance < itemHeight / 2f) {
                canvas.drawText(text, x, itemCenter + baselineShift, centerPaint);
                centerTextWidth = centerPaint.measureText(text);
            } else {
                // Opacity falls linearly from full near the centre toward 30 percent at distance
                // half + 0.5 items.
                float fade = Math.max(0f, 1f - distance / (itemHeight * (half + 0.5f)));
                outerPaint.setAlpha((int) (255 * (0.3f + 0.7f * fade)));
                canvas.drawText(text, x, itemCenter + baselineShift, outerPaint);
            }
        }
        if (centerLabel && label != null) {
            // The alignment is switched to LEFT only for the label and then restored, because the
            // items are drawn centred with this same paint.
            Paint.Align old = centerPaint.getTextAlign();
            centerPaint.setTextAlign(Paint.Align.LEFT);
            float gap = 4 * getResources().getDisplayMetrics().density;
            canvas.drawText(label, x + centerTextWidth / 2f + gap, centerY + baselineShift, centerPaint);
            centerPaint.setTextAlign(old);
        }
    }
}
