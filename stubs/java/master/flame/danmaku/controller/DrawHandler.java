// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/** Holds the drawing callback type of a danmaku view. */
public final class DrawHandler {
    private DrawHandler() {
    }

    /** What a danmaku view reports while it runs. */
    public interface Callback {
        /** The view has parsed its source and may be started. */
        void prepared();

        /** The danmaku clock moved on. */
        void updateTimer(DanmakuTimer timer);

        /** An item appeared on screen for the first time. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Every item has run its course. */
        void drawingFinished();
    }
}
