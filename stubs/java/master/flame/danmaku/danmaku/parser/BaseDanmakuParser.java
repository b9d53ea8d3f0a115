// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

/**
 * Turns a danmaku source into items. A danmaku view hands the parser its context, screen and
 * clock when it is prepared and shows what parse() returns. The app never loads a source here,
 * so mDataSource stays null and a parser gives no items.
 */
public abstract class BaseDanmakuParser {
    protected DanmakuContext mContext;
    protected Object mDataSource;
    protected float mDispDensity = 1f;
    protected DanmakuTimer mTimer;
    private IDisplayer mDisplayer;

    /** Null until a view has prepared this parser. */
    public IDisplayer getDisplayer() {
        return mDisplayer;
    }

    /** Called by the view's prepare: binds the parser to it and parses the source. */
    public IDanmakus prepare(DanmakuContext context, IDisplayer displayer, DanmakuTimer timer) {
        mContext = context;
        mDisplayer = displayer;
        mDispDensity = displayer.getDensity();
        mTimer = timer;
        return parse();
    }

    protected abstract IDanmakus parse();
}
