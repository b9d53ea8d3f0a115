package com.ralvolio.academy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Chat text in a rounded bubble with a small arrow. The arrow points left when the view sits in
 * the left half of its parent (others' messages) and right otherwise (own messages).
 */
public class BubbleTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float arrowTop;
    private boolean arrowLeft = true;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        arrowWidth = 6 * density;
        arrowHeight = 10 * density;
        arrowTop = 10 * density;
        paint.setColor(Color.WHITE);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int h = (int) (10 * density);
            int v = (int) (8 * density);
            setPadding(h + (int) arrowWidth, v, h + (int) arrowWidth, v);
        }
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            arrowLeft = (left + right) / 2 <= parent.getWidth() / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        path.reset();
        if (arrowLeft) {
            rect.set(arrowWidth, 0, w, h);
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            path.moveTo(arrowWidth, arrowTop);
            path.lineTo(0, arrowTop + arrowHeight / 2f);
            path.lineTo(arrowWidth, arrowTop + arrowHeight);
        } else {
            rect.set(0, 0, w - arrowWidth, h);
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            path.moveTo(w - arrowWidth, arrowTop);
            path.lineTo(w, arrowTop + arrowHeight / 2f);
            path.lineTo(w - arrowWidth, arrowTop + arrowHeight);
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
