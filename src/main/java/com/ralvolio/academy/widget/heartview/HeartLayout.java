/*
 * addFavor adds a small ImageView laid out at the bottom centre and drives it with one
 * ValueAnimator, whose value t runs from 0 to 1 over 2.5 s. On each frame the heart is moved by
 * translation to a point on a cubic Bézier curve, then scaled and faded. When the animator ends,
 * the view is removed, so each call leaves nothing behind. HeartDrawable supplies the shape.
 */
package com.ralvolio.academy.widget.heartview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import java.util.Random;

/**
 * Area above the like button where hearts float up: each {@link #addFavor()} starts one heart of a
 * random colour at the bottom centre, which drifts up along a curve, grows, fades and is removed.
 */
public class HeartLayout extends RelativeLayout {

    private static final int[] COLORS = {
            Color.parseColor("#E54360"), Color.parseColor("#FF8A65"), Color.parseColor("#FFCA28"),
            Color.parseColor("#66BB6A"), Color.parseColor("#42A5F5"), Color.parseColor("#AB47BC")};

    private final Random random = new Random();
    private final int heartSize;

    public HeartLayout(Context context) {
        this(context, null);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        heartSize = (int) (28 * getResources().getDisplayMetrics().density);
        setClipChildren(false);
    }

    public void addFavor() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageDrawable(new HeartDrawable(COLORS[random.nextInt(COLORS.length)]));
        LayoutParams lp = new LayoutParams(heartSize, heartSize);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);

        // Before the first layout, width and height are 0, so the floors keep a usable path at
        // least one heart wide and four hearts tall.
        final float width = Math.max(getWidth(), heartSize);
        final float height = Math.max(getHeight(), heartSize * 4);
        // These are top-left positions for the heart: start at bottom centre, end at a random x on
        // the top edge, and control points at random x at two thirds and one third of the height,
        // which bend the path sideways.
        final PointF start = new PointF((width - heartSize) / 2f, height - heartSize);
        final PointF end = new PointF(random.nextFloat() * (width - heartSize), 0);
        final PointF c1 = new PointF(random.nextFloat() * (width - heartSize), height * 0.66f);
        final PointF c2 = new PointF(random.nextFloat() * (width - heartSize), height * 0.33f);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(2500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            // Cubic Bézier with u = 1 − t: t = 0 gives start, t = 1 gives end, and in between the
            // four points are blended.
            float x = u * u * u * start.x + 3 * u * u * t * c1.x + 3 * u * t * t * c2.x + t * t * t * end.x;
            float y = u * u * u * start.y + 3 * u * u * t * c1.y + 3 * u * t * t * c2.y + t * t * t * end.y;
            // Translation is relative to the laid-out position, so subtracting getLeft and getTop
            // turns the curve point into an offset.
            heart.setTranslationX(x - heart.getLeft());
            heart.setTranslationY(y - heart.getTop());
            // Grows from 0.6 to full size in the first quarter: t = 0.1 gives 0.6 + 0.4 × 0.4 =
            // 0.76, and from t = 0.25 on it stays 1.
            float scale = 0.6f + Math.min(t * 4f, 1f) * 0.4f;
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            heart.setAlpha(1f - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }

    /**
     * A filled heart shape in one colour.
     */
    private static final class HeartDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartDrawable(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            path.reset();
            // The path is built in bounds-relative coordinates: tip at (w/2, 0.95h), with the two
            // cubics forming the left and right lobes that meet at the notch (w/2, 0.28h). offset
            // then moves it to the bounds' origin.
            path.moveTo(w / 2f, h * 0.95f);
            path.cubicTo(-w * 0.25f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2f, h * 0.28f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.25f, h * 0.45f, w / 2f, h * 0.95f);
            path.close();
            path.offset(getBounds().left, getBounds().top);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
