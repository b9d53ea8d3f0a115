// Stand-in for the Tencent LiteAV SDK (not the real SDK): beauty filter settings; there is no video to filter, so they are ignored.
package com.tencent.liteav.beauty;

public class TXBeautyManager {
    public void setBeautyStyle(int style) {
    }

    public void setBeautyLevel(float level) {
    }

    public void setWhitenessLevel(float level) {
    }

    public void setRuddyLevel(float level) {
    }
}
