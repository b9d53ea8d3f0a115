// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.util;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** Helpers for danmaku items. */
public final class DanmakuUtils {
    private DanmakuUtils() {
    }

    /** Sets the item's text; line breaks become spaces, since an item is drawn on one line. */
    public static void fillText(BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text == null ? "" : text.toString().replace("\r\n", " ").replace('\n', ' ');
    }
}
