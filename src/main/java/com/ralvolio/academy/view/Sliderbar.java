/*
 * Draws the 27 index entries evenly down the padded height and turns touches into entry changes.
 * touchedIndex is shared: onTouchEvent sets it and onDraw highlights that entry, with -1 meaning
 * no finger is down. While the finger moves, the listener hears only changes of entry. It then
 * gets one final call when the finger lifts or the gesture is cancelled.
 */
package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar: "热" (hot cities) then A to Z. Touching or sliding over it reports the letter
 * under the finger; lifting the finger reports the last letter with isTouch false.
 */
public class Sliderbar extends View {

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChange(boolean isTouch, String letter);
    }

    private static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.parseColor("#666666");
    private final int touchedColor = Color.parseColor("#E54360");
    private OnTouchLetterChangeListenner listener;
    private int touchedIndex = -1;

    public Sliderbar(Context context) {
        this(context, null);
    }

    public Sliderbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        // Before layout, or when the paddings exceed the height, the slot height is zero or less
        // and nothing is drawn.
        if (itemHeight <= 0) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? touchedColor : normalColor);
            float center = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            // ascent is negative, so this baseline centres each glyph vertically within its slot.
            canvas.drawText(LETTERS[i], x, center - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot index from the finger's y: a bar 540px tall with no padding has 20px slots, so y =
        // 65 lands in slot 3, "C". The 1px floor avoids dividing by zero before layout.
        int index = (int) ((event.getY() - getPaddingTop()) / Math.max(itemHeight(), 1f));
        // Clamping means a finger dragged above or below the bar keeps reporting the first or last
        // entry.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Repeated moves within one slot neither redraw nor call the listener.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onTouchLetterChange(true, LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // If no entry was touched, the lift is reported with a null letter.
                String letter = touchedIndex >= 0 ? LETTERS[touchedIndex] : null;
                touchedIndex = -1;
                invalidate();
                if (listener != null) {
                    listener.onTouchLetterChange(false, letter);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }
}
