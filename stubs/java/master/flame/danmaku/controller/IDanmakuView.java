// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.IDanmakus;

/** A view that shows danmaku. */
public interface IDanmakuView {

    /** Told of taps: on items (the ones under the finger) or on the view itself. */
    interface OnDanmakuClickListener {
        /** Returns true to take the tap. */
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }
}
