// Stand-in for the Aliyun player SDK (not the real SDK): extra play settings sent with a vid source.
package com.aliyun.player;

public class VidPlayerConfigGen {

    /** Seconds that may be watched, 0 for the whole video. */
    private int previewTime;

    public int getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(int previewTime) {
        this.previewTime = previewTime;
    }
}
