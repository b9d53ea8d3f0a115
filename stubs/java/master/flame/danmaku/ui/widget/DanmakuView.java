// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A transparent view that keeps the danmaku items it is given and shows each from its time on:
 * scrolling items cross the view from right to left in rows, top items stay centred in the top
 * rows. Its clock runs from start(), stops on pause() and goes on after resume().
 */
public class DanmakuView extends View implements IDanmakuView {
    private static final long BASE_DURATION = 3800L;
    private static final long FRAME = 16L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> mPending = new ArrayList<>();
    /** On-screen items and the clock time each started showing. */
    private final Map<BaseDanmaku, Long> mShowing = new IdentityHashMap<>();
    private final Map<BaseDanmaku, Integer> mRows = new IdentityHashMap<>();
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private DanmakuContext mContext;
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mClickListener;
    private boolean mPrepared;
    private boolean mStarted;
    private boolean mPaused;
    private boolean mDrawingCache;
    private long mLastFrame;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            mTimer.currMillisecond += now - mLastFrame;
            mLastFrame = now;
            if (mCallback != null) {
                mCallback.updateTimer(mTimer);
            }
            invalidate();
            if (mStarted && !mPaused) {
                mHandler.postDelayed(this, FRAME);
            }
        }
    };

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Binds the settings, parses the parser's source and reports prepared() right after. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        mContext = context != null ? context : DanmakuContext.create();
        final float density = getResources().getDisplayMetrics().density;
        IDisplayer displayer = () -> density;
        if (parser != null) {
            // The parser runs here on the calling thread, before prepare returns; the library's
            // view prepares on its own drawing thread and only later reports prepared().
            IDanmakus parsed = parser.prepare(mContext, displayer, mTimer);
            if (parsed != null) {
                for (BaseDanmaku item : parsed.getItems()) {
                    addDanmaku(item);
                }
            }
        }
        mPrepared = true;
        mHandler.post(() -> {
            if (mPrepared && mCallback != null) {
                mCallback.prepared();
            }
        });
    }

    /** Drawing is direct here; the switch is kept but changes nothing. */
    public void enableDanmakuDrawingCache(boolean enable) {
        mDrawingCache = enable;
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) {
        mClickListener = listener;
    }

    public void start() {
        mStarted = true;
        mPaused = false;
        mLastFrame = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    public void pause() {
        mPaused = true;
        mHandler.removeCallbacks(mTick);
    }

    public void resume() {
        if (!mStarted) {
            return;
        }
        mPaused = false;
        mLastFrame = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    /** Stops the clock and forgets every item; prepare must be called again to reuse it. */
    public void release() {
        mStarted = false;
        mPrepared = false;
        mHandler.removeCallbacksAndMessages(null);
        mPending.clear();
        mShowing.clear();
        mRows.clear();
        invalidate();
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** The danmaku clock in ms. */
    public long getCurrentTime() {
        return mTimer.currMillisecond;
    }

    /** The items on screen as of the last drawing. */
    public IDanmakus getCurrentVisibleDanmakus() {
        Danmakus visible = new Danmakus();
        for (BaseDanmaku item : mShowing.keySet()) {
            visible.addItem(item);
        }
        return visible;
    }

    /** Queues an item; it shows once the clock reaches its time. */
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        if (mContext != null && mContext.isDuplicateMergingEnabled() && item.text != null) {
            for (BaseDanmaku shown : mShowing.keySet()) {
                if (shown.text != null && shown.text.toString().equals(item.text.toString())) {
                    return;
                }
            }
        }
        item.setTimer(mTimer);
        mPending.add(item);
        invalidate();
    }

    private long duration() {
        float factor = mContext == null ? 1f : mContext.getScrollSpeedFactor();
        return (long) (BASE_DURATION * (factor <= 0 ? 1f : factor));
    }

    private void applyPaint(BaseDanmaku item) {
        float scale = mContext == null ? 1f : mContext.getScaleTextSize();
        mTextPaint.setTextSize(item.textSize * scale);
        mTextPaint.setColor(item.textColor);
        if (item.textShadowColor != 0) {
            mTextPaint.setShadowLayer(2f, 0f, 0f, item.textShadowColor);
        } else {
            mTextPaint.clearShadowLayer();
        }
        mStrokePaint.setTextSize(mTextPaint.getTextSize());
        mStrokePaint.setColor(item.textShadowColor != 0 ? item.textShadowColor : 0xFF000000);
        mStrokePaint.setStrokeWidth(mContext == null ? 1f : mContext.getStyleValue());
    }

    private float rowHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        int margin = mContext == null ? 0 : mContext.getDanmakuMargin();
        return metrics.descent - metrics.ascent + margin;
    }

    /** A free row for the item, or -1 when it must wait. */
    private int chooseRow(BaseDanmaku item, long now) {
        int rows = Math.max(1, (int) (getHeight() / Math.max(1f, rowHeight() + 2f * item.padding)));
        int max = mContext == null ? 0 : mContext.getMaximumLines(item.getType());
        if (max > 0) {
            rows = Math.min(rows, max);
        }
        for (int row = 0; row < rows; row++) {
            if (rowIsFree(row, item.getType(), now)) {
                return row;
            }
        }
        boolean prevent = mContext != null && mContext.isPreventOverlapping(item.getType());
        return prevent ? -1 : 0;
    }

    private boolean rowIsFree(int row, int type, long now) {
        for (Map.Entry<BaseDanmaku, Long> entry : mShowing.entrySet()) {
            BaseDanmaku other = entry.getKey();
            if (other.getType() != type || mRows.get(other) != row) {
                continue;
            }
            if (type != BaseDanmaku.TYPE_SCROLL_RL) {
                return false;
            }
            // A scrolling row is free once the last item in it has fully come in from the right.
            if (scrollLeft(other, entry.getValue(), now) + other.paintWidth > getWidth()) {
                return false;
            }
        }
        return true;
    }

    private float scrollLeft(BaseDanmaku item, long shownAt, long now) {
        float progress = (now - shownAt) / (float) duration();
        return getWidth() - progress * (getWidth() + item.paintWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mContext == null || getWidth() == 0) {
            return;
        }
        long now = mTimer.currMillisecond;
        BaseCacheStuffer stuffer = mContext.getCacheStuffer();
        boolean stroke = mContext.getDanmakuStyle() == IDisplayer.DANMAKU_STYLE_STROKEN;
        boolean hadItems = !mShowing.isEmpty();

        Iterator<Map.Entry<BaseDanmaku, Long>> showing = mShowing.entrySet().iterator();
        while (showing.hasNext()) {
            Map.Entry<BaseDanmaku, Long> entry = showing.next();
            if (now - entry.getValue() > duration()) {
                mRows.remove(entry.getKey());
                showing.remove();
            }
        }
        Iterator<BaseDanmaku> pending = mPending.iterator();
        while (pending.hasNext()) {
            BaseDanmaku item = pending.next();
            if (item.getTime() > now) {
                continue;
            }
            applyPaint(item);
            stuffer.measure(item, mTextPaint, false);
            int row = chooseRow(item, now);
            if (row < 0) {
                continue;
            }
            pending.remove();
            mShowing.put(item, now);
            mRows.put(item, row);
            if (mCallback != null) {
                mCallback.danmakuShown(item);
            }
        }
        for (Map.Entry<BaseDanmaku, Long> entry : mShowing.entrySet()) {
            BaseDanmaku item = entry.getKey();
            applyPaint(item);
            float top = mRows.get(item) * (item.paintHeight + (mContext.getDanmakuMargin()));
            float left = item.getType() == BaseDanmaku.TYPE_SCROLL_RL
                    ? scrollLeft(item, entry.getValue(), now)
                    : (getWidth() - item.paintWidth) / 2f;
            stuffer.drawDanmaku(item, canvas, left, top, mTextPaint, stroke ? mStrokePaint : null);
        }
        if (hadItems && mShowing.isEmpty() && mPending.isEmpty() && mCallback != null) {
            mCallback.drawingFinished();
        }
    }

    /** Items under the point, by their last drawn place. */
    private IDanmakus itemsAt(float x, float y) {
        Danmakus hits = new Danmakus();
        long now = mTimer.currMillisecond;
        for (Map.Entry<BaseDanmaku, Long> entry : mShowing.entrySet()) {
            BaseDanmaku item = entry.getKey();
            float top = mRows.get(item) * (item.paintHeight + (mContext == null ? 0 : mContext.getDanmakuMargin()));
            float left = item.getType() == BaseDanmaku.TYPE_SCROLL_RL
                    ? scrollLeft(item, entry.getValue(), now)
                    : (getWidth() - item.paintWidth) / 2f;
            if (new RectF(left, top, left + item.paintWidth, top + item.paintHeight).contains(x, y)) {
                hits.addItem(item);
            }
        }
        return hits;
    }

    /** A touch is a tap on the items under it (or on the view); the listener decides if it is taken. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This stub acts on the first touch-down. The library's view waits for a completed tap,
        // recognised by a gesture detector, before calling the listener.
        if (mClickListener == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        IDanmakus hits = itemsAt(event.getX(), event.getY());
        if (!hits.getItems().isEmpty()) {
            return mClickListener.onDanmakuClick(hits);
        }
        return mClickListener.onViewClick(this);
    }
}
