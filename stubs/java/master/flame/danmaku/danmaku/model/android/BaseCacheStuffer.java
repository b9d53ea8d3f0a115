// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Measures and paints one danmaku item. The view calls drawDanmaku, which moves the canvas to the
 * item's top-left corner and then paints background, stroke and text in that order.
 */
public abstract class BaseCacheStuffer {
    /** Sets the item's paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    /** Paints behind the text; the canvas's origin is the item's top-left corner. */
    public abstract void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top);

    /** Outlines the text; top is the text's baseline. */
    public abstract void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint);

    /** Paints one item at (left, top) of the view; strokePaint is null for no outline. */
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint, Paint strokePaint) {
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        int save = canvas.save();
        canvas.translate(left, top);
        drawBackground(danmaku, canvas, 0, 0);
        float textLeft = danmaku.padding;
        float baseline = danmaku.padding - paint.getFontMetrics().ascent;
        if (strokePaint != null) {
            drawStroke(danmaku, text, canvas, textLeft, baseline, strokePaint);
        }
        canvas.drawText(text, textLeft, baseline, paint);
        canvas.restoreToCount(save);
    }

    /** A hook that watches the stuffer's cache; this stand-in keeps no cache. */
    public abstract static class Proxy {
    }
}
