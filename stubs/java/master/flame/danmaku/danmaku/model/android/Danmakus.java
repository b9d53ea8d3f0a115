// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.List;

/** A list of danmaku items. */
public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public void addItem(BaseDanmaku item) {
        if (item != null) {
            items.add(item);
        }
    }

    @Override
    public List<BaseDanmaku> getItems() {
        return items;
    }
}
