/*
 * Draws a horizontal row of circular avatars from the bitmaps given through setData. Each bitmap
 * is scaled so its shorter side fills the inner circle, then centred like a centre crop. It is
 * drawn through a shader over a white disc, which leaves a ring around it. onMeasure and onDraw
 * step by the same amount, size minus overlap, so the measured width ends where the last circle
 * ends.
 */
package com.ralvolio.academy.widget.overlapimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of round avatars that overlap, each later one drawn over the one before, every avatar in a
 * white ring.
 */
public class ImageOverLapView extends View {

    /**
     * Copy of the list passed to setData; null entries stay in it and are drawn as a bare white
     * disc.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private int itemSize;
    private int borderWidth;
    private int overlap;

    public ImageOverLapView(Context context) {
        this(context, null);
    }

    public ImageOverLapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setColor(Color.WHITE);
    }

    /**
     * Shows the bitmaps as circles {@code size} pixels across (ring included), with a ring of
     * {@code border} pixels, each one covering {@code overlap} pixels of the previous one.
     */
    public void setData(List<Bitmap> data, int size, int border, int overlap) {
        bitmaps.clear();
        if (data != null) {
            bitmaps.addAll(data);
        }
        this.itemSize = Math.max(0, size);
        // The border is capped at half the size, so the inner radius never drops below zero; e.g.
        // size 40 with border 30 keeps a border of 20.
        this.borderWidth = Math.max(0, Math.min(border, size / 2));
        this.overlap = Math.max(0, Math.min(overlap, size));
        // Both calls are needed, because the width depends on the count and size while the pixels
        // depend on every setting.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = bitmaps.size();
        // Each circle after the first adds size minus overlap; 3 items, size 40 and overlap 10
        // give 40 + 2 * 30 = 100.
        int width = count == 0 ? 0 : itemSize + (count - 1) * (itemSize - overlap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = itemSize / 2f;
        float inner = radius - borderWidth;
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmap = bitmaps.get(i);
            float cx = getPaddingLeft() + i * (itemSize - overlap) + radius;
            float cy = getPaddingTop() + radius;
            canvas.drawCircle(cx, cy, radius, ringPaint);
            // The ring is still drawn for a missing or recycled bitmap, and a border equal to the
            // radius leaves only the ring.
            if (bitmap == null || bitmap.isRecycled() || inner <= 0) {
                continue;
            }
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The shorter side maps to the inner diameter: size 40 and border 2 give inner 18, so
            // a 100x80 bitmap scales by 36 / 80 = 0.45 to 45x36, and the translate centres that on
            // the circle.
            float scale = (inner * 2f) / Math.min(bitmap.getWidth(), bitmap.getHeight());
            matrix.reset();
            matrix.setScale(scale, scale);
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            imagePaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, imagePaint);
        }
        // Clearing the shader leaves imagePaint holding no reference to the last bitmap once
        // drawing is done.
        imagePaint.setShader(null);
    }
}
