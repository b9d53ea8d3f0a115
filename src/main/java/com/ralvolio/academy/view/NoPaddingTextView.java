package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view without the blank space a font keeps above and below its glyphs, so large numbers
 * (prices) line up with their neighbours. A single line is cut to the ink of its glyphs; longer
 * text only drops the font padding.
 */
public class NoPaddingTextView extends AppCompatTextView {

    private final Rect bounds = new Rect();

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }

    private boolean trimmed() {
        CharSequence text = getText();
        return text != null && text.length() > 0 && getLineCount() <= 1
                && text.toString().indexOf('\n') < 0 && getLayout() != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!trimmed() || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int height = bounds.height() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!trimmed() || getMeasuredHeight() >= getLayout().getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom()) {
            super.onDraw(canvas);
            return;
        }
        // Draws the single line itself so the ink starts at the top padding; the text view's
        // own drawing would clip it to the untrimmed line box.
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        getPaint().setColor(getCurrentTextColor());
        getPaint().drawableState = getDrawableState();
        float x = getCompoundPaddingLeft() + getLayout().getLineLeft(0);
        canvas.drawText(text, x, getPaddingTop() - bounds.top, getPaint());
    }
}
