/*
 * Replaces the platform drawing with its own: a grey pill-shaped track inside the padding,
 * overlaid by a pink part whose length follows getProgress() over getMax(). Its height defaults to
 * 6 dp plus padding unless the parent fixes it exactly.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar drawn as a rounded track with a rounded reached part.
 */
public class BGAProgressBar extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int reachedColor = Color.parseColor("#E54360");
    private final int unreachedColor = Color.parseColor("#F2F2F2");

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) (6 * getResources().getDisplayMetrics().density);
        // Only an exact height from the parent is used; any other mode gets 6 dp plus vertical
        // padding.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : minHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding that leaves no width or height means nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        // A radius of half the height gives round ends.
        float radius = (bottom - top) / 2f;
        paint.setColor(unreachedColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        int max = getMax();
        // A max of 0 or less counts as no progress, and out-of-range progress is clamped to 0 to
        // 1.
        float ratio = max <= 0 ? 0f : Math.max(0f, Math.min(1f, getProgress() / (float) max));
        if (ratio > 0f) {
            paint.setColor(reachedColor);
            // The reached part is at least as wide as it is tall, so it stays a round dot: at 300
            // px wide and 6 px high, 1 of 100 gives 3 px, which is widened to 6.
            rect.set(left, top, left + Math.max((right - left) * ratio, bottom - top), bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
