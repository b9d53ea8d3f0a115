// Stand-in for RangeSeekBar (own code written from the app's callers, not the library)
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A horizontal bar over 0..100 with one draggable thumb (the left one); the right end stays at
 * the maximum. While dragging, the value is shown above the thumb in the indicator format.
 */
public class RangeSeekBar extends View {
    /**
     * The range is fixed at 0 to 100 in this stub, while the library's RangeSeekBar lets it be set
     * with setRange or with XML attributes.
     */
    private static final float MIN = 0f;
    private static final float MAX = 100f;

    private final SeekBar mLeftSeekBar = new SeekBar(MIN);
    /**
     * The right thumb stays at the maximum and is never dragged here, whereas the library's range
     * mode lets the user drag both thumbs.
     */
    private final SeekBar mRightSeekBar = new SeekBar(MAX);
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DecimalFormat mIndicatorFormat = new DecimalFormat("0.0");
    private OnRangeChangedListener mListener;
    private boolean mDragging;

    /**
     * The attribute set goes only to View, so the library's rsb_ XML attributes (mode, range,
     * colors, sizes) have no effect in this stub, and the paints below use fixed colors instead.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTrackPaint.setColor(Color.parseColor("#D7D7D7"));
        mTrackPaint.setStrokeWidth(2 * density);
        mProgressPaint.setColor(Color.parseColor("#E54360"));
        mProgressPaint.setStrokeWidth(2 * density);
        mThumbPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Pattern (as java.text.DecimalFormat) for the value shown while dragging. */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        mIndicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    /** Moves the thumb to the value (clamped to 0..100) and tells the listener. */
    public void setProgress(float value) {
        mLeftSeekBar.progress = clamp(value);
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.progress, mRightSeekBar.progress, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    /** Current values: [0] the left thumb, [1] the right end. */
    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState left = new SeekBarState();
        left.value = mLeftSeekBar.progress;
        SeekBarState right = new SeekBarState();
        right.value = mRightSeekBar.progress;
        return new SeekBarState[]{left, right};
    }

    private static float clamp(float value) {
        return Math.max(MIN, Math.min(MAX, value));
    }

    private float thumbRadius() {
        return Math.max(1f, Math.min(getHeight() / 4f, 8 * getResources().getDisplayMetrics().density));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        if (width <= 0) {
            return mLeftSeekBar.progress;
        }
        return clamp(MIN + (x - trackStart()) / width * (MAX - MIN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float start = trackStart();
        float end = trackEnd();
        float thumbX = start + (end - start) * (mLeftSeekBar.progress - MIN) / (MAX - MIN);
        canvas.drawLine(start, cy, end, cy, mTrackPaint);
        canvas.drawLine(start, cy, thumbX, cy, mProgressPaint);
        canvas.drawCircle(thumbX, cy, thumbRadius(), mThumbPaint);
        if (mDragging) {
            canvas.drawText(mIndicatorFormat.format(mLeftSeekBar.progress), thumbX,
                    cy - thumbRadius() * 1.5f, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, true);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                mDragging = false;
                invalidate();
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        mLeftSeekBar.progress = valueAt(x);
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.progress, mRightSeekBar.progress, true);
        }
    }
}
