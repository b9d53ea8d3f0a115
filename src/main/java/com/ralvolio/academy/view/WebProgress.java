package com.ralvolio.academy.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Thin page-load bar shown above a web view. It moves smoothly to each reported progress and fades
 * out when hidden.
 */
public class WebProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float shown;
    private ValueAnimator progressAnimator;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E54360"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = (int) (2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    /**
     * Resets the bar to empty and shows it.
     */
    public void show() {
        cancelAnimator();
        animate().cancel();
        shown = 0f;
        setAlpha(1f);
        setVisibility(VISIBLE);
        invalidate();
    }

    /**
     * Moves the bar to {@code progress} percent (0 to 100); it never moves back.
     */
    public void setWebProgress(int progress) {
        float target = Math.max(0, Math.min(100, progress)) / 100f;
        if (target <= shown) {
            return;
        }
        cancelAnimator();
        progressAnimator = ValueAnimator.ofFloat(shown, target);
        progressAnimator.setDuration(300);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> {
            shown = (float) animation.getAnimatedValue();
            invalidate();
        });
        progressAnimator.start();
    }

    /**
     * Fills the bar, then fades it out and removes it from the layout.
     */
    public void hide() {
        cancelAnimator();
        shown = 1f;
        invalidate();
        animate().alpha(0f).setDuration(300).withEndAction(() -> setVisibility(GONE)).start();
    }

    private void cancelAnimator() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * shown, getHeight(), paint);
    }
}
