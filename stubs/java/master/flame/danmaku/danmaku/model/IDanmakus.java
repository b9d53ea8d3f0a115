// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.model;

import java.util.List;

/** A group of danmaku items. */
public interface IDanmakus {
    void addItem(BaseDanmaku item);

    /** The items, in the order they were added. */
    List<BaseDanmaku> getItems();
}
