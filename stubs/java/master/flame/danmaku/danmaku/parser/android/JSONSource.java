// Stand-in for DanmakuFlameMaster (own code written from the app's callers, not the library)
package master.flame.danmaku.danmaku.parser.android;

import org.json.JSONArray;

/** A danmaku source held as a JSON array. */
public class JSONSource {
    private final JSONArray data;

    public JSONSource(JSONArray data) {
        this.data = data;
    }

    public JSONArray data() {
        return data;
    }
}
