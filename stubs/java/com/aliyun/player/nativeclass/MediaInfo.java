// Stand-in for the Aliyun player SDK (not the real SDK): facts about the prepared media.
package com.aliyun.player.nativeclass;

public class MediaInfo {

    private final String videoId;

    public MediaInfo(String videoId) {
        this.videoId = videoId;
    }

    /** The vid of a vid source, null for a URL source. */
    public String getVideoId() {
        return videoId;
    }
}
