// Stand-in for the Aliyun player SDK (not the real SDK): the kinds of info events.
package com.aliyun.player.bean;

public enum InfoCode {
    /** Playback began by itself after prepare because auto-play was on. */
    AutoPlayStart,
    /** extraValue is the buffered position in ms. */
    BufferedPosition,
    /** extraValue is the play position in ms. */
    CurrentPosition
}
