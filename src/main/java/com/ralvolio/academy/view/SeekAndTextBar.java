/*
 * Turns a seek bar into a time scrubber whose only thumb is a filled pill with text. The
 * constructor removes the stock thumb and registers an internal change listener with the
 * superclass. That forwarder passes each event on to the host's extended listener and adds
 * onProgress, with the label's left edge from labelLeft. onDraw places the label with the same
 * arithmetic, so the two must change together or the reported offset stops matching what is drawn.
 * The text is fetched from the callback on every draw and every progress change, never cached.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar whose thumb is a rounded label showing a text, e.g. "01:00/42:00", that the host gives
 * through {@link SongTimeCallBack#getDrawText()} each time the bar draws.
 */
public class SeekAndTextBar extends AppCompatSeekBar {

    /**
     * Extends the platform listener so one object gets both the usual events and the label
     * position; only this type can be registered through this class's own setter.
     */
    public interface OnSeekBarAndtextChangeListener extends SeekBar.OnSeekBarChangeListener {
        /**
         * Called with each progress change; {@code indicatorOffset} is the label's left edge in
         * pixels.
         */
        void onProgress(SeekBar seekBar, int progress, float indicatorOffset);
    }

    public interface SongTimeCallBack {
        String getDrawText();

        String getSongTime(int progress);
    }

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF labelRect = new RectF();
    private final float labelPaddingH;
    private final float labelHeight;
    private SongTimeCallBack songTimeCallBack;
    private OnSeekBarAndtextChangeListener listener;

    public SeekAndTextBar(Context context) {
        this(context, null);
    }

    public SeekAndTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        labelPaddingH = 8 * density;
        labelHeight = 18 * density;
        labelPaint.setColor(Color.parseColor("#E54360"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        setThumb(null);
        // Calls super so this forwarder is the listener the base class sees; the host listener
        // sits behind it in the listener field and may be null or replaced at any time.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                    listener.onProgress(seekBar, progress, labelLeft(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * Overloads rather than overrides the inherited setter: passing a plain
     * OnSeekBarChangeListener resolves to the base method, which replaces the internal forwarder,
     * so this class's listener and onProgress are no longer called.
     */
    public void setOnSeekBarChangeListener(OnSeekBarAndtextChangeListener listener) {
        this.listener = listener;
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        this.songTimeCallBack = songTimeCallBack;
        invalidate();
    }

    /**
     * Maps progress to a point on the padded track and centres the label there, clamped to the
     * view. Example: width 300, paddings 10, max 100, progress 50 gives center 10 + 280 × 0.5 =
     * 150, and a 92px label gives 150 − 46 = 104. At progress 0 the center is 10, so −36 is
     * clamped to 0 and the label stays fully visible.
     */
    private float labelLeft(int progress) {
        String text = songTimeCallBack == null ? "" : songTimeCallBack.getDrawText();
        if (text == null) {
            text = "";
        }
        float labelWidth = textPaint.measureText(text) + labelPaddingH * 2;
        float trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float ratio = getMax() <= 0 ? 0f : progress / (float) getMax();
        float center = getPaddingLeft() + trackWidth * ratio;
        return Math.max(0f, Math.min(center - labelWidth / 2f, getWidth() - labelWidth));
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Grows a too-short wrap-content or at-most height so the label fits between the paddings;
        // an exact height from the layout is kept as given.
        int minHeight = (int) Math.ceil(labelHeight) + getPaddingTop() + getPaddingBottom();
        if (getMeasuredHeight() < minHeight && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), minHeight);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = songTimeCallBack == null ? "" : songTimeCallBack.getDrawText();
        if (text == null) {
            text = "";
        }
        float labelWidth = textPaint.measureText(text) + labelPaddingH * 2;
        float trackLeft = getPaddingLeft();
        float trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float ratio = getMax() <= 0 ? 0f : getProgress() / (float) getMax();
        float center = trackLeft + trackWidth * ratio;
        float left = Math.max(0f, Math.min(center - labelWidth / 2f, getWidth() - labelWidth));
        float top = (getHeight() - labelHeight) / 2f;
        labelRect.set(left, top, left + labelWidth, top + labelHeight);
        canvas.drawRoundRect(labelRect, labelHeight / 2f, labelHeight / 2f, labelPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent puts the glyphs'
        // vertical middle on the label's centre line.
        float baseline = labelRect.centerY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, labelRect.centerX(), baseline, textPaint);
    }
}
