/*
 * The view keeps a single progress fraction, set through setProgress, which redraws it. onMeasure
 * asks for just enough height to hold the bubble, its arrow and the bar. onDraw puts the bar at
 * the bottom and centres the bubble on the reached end. It then clamps the bubble inside the
 * horizontal padding and points the arrow at that end.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Progress bar with a bubble above the reached end that shows the percentage. Progress is a
 * fraction from 0 to 1; values outside, or not a number, are clamped.
 */
public class BubbleProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path arrow = new Path();
    /**
     * These four sizes are 6, 18, 4 and 6 dp, converted once to pixels.
     */
    private final float barHeight;
    private final float bubbleHeight;
    private final float arrowSize;
    private final float bubblePadding;
    /**
     * Always within 0 to 1 after setProgress.
     */
    private float progress;

    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barHeight = 6 * density;
        bubbleHeight = 18 * density;
        arrowSize = 4 * density;
        bubblePadding = 6 * density;
        trackPaint.setColor(Color.parseColor("#F2F2F2"));
        reachedPaint.setColor(Color.parseColor("#E54360"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // NaN would pass through Math.max and Math.min unchanged, so it is turned into 0 first.
        if (Float.isNaN(progress)) {
            progress = 0f;
        }
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bubble, arrow and bar heights plus a 2 px gap and the padding; resolveSize still lets
        // the parent limit it.
        int wanted = (int) Math.ceil(bubbleHeight + arrowSize + barHeight + 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // The bar sits on the bottom padding edge; the bubble is placed above it.
        float barTop = bottom - barHeight;
        float radius = barHeight / 2f;
        rect.set(left, barTop, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The x position of the reached end, which both the bubble and the arrow follow.
        float end = left + (right - left) * progress;
        if (progress > 0f) {
            // Widened to at least one bar height so a small progress still shows as a round dot.
            rect.set(left, barTop, Math.max(end, left + barHeight), bottom);
            canvas.drawRoundRect(rect, radius, radius, reachedPaint);
        }
        // Rounded to a whole percent: 0.456 shows "46%".
        String text = Math.round(progress * 100) + "%";
        float bubbleWidth = textPaint.measureText(text) + bubblePadding * 2;
        // Centred on the end and then clamped between the padding edges. When the bubble is wider
        // than the view, the left edge wins.
        float bubbleLeft = Math.max(left, Math.min(end - bubbleWidth / 2f, right - bubbleWidth));
        // Leaves a 1 px gap between the arrow tip and the bar.
        float bubbleBottom = barTop - arrowSize - 1;
        rect.set(bubbleLeft, bubbleBottom - bubbleHeight, bubbleLeft + bubbleWidth, bubbleBottom);
        canvas.drawRoundRect(rect, bubbleHeight / 2f, bubbleHeight / 2f, reachedPaint);
        // The tip follows the end but stays one arrow size inside the bubble, so the arrow's base
        // never hangs past the bubble's rounded corner.
        float tip = Math.max(bubbleLeft + arrowSize, Math.min(end, bubbleLeft + bubbleWidth - arrowSize));
        arrow.reset();
        arrow.moveTo(tip - arrowSize, bubbleBottom);
        arrow.lineTo(tip + arrowSize, bubbleBottom);
        arrow.lineTo(tip, bubbleBottom + arrowSize);
        arrow.close();
        canvas.drawPath(arrow, reachedPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // rect still holds the bubble's bounds here. Subtracting half of ascent plus descent
        // centres the text vertically in the bubble.
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
