package com.ralvolio.academy.aliyunvideo;

/**
 * Told when AliyunVodPlayerView has stopped playback.
 */
public interface OnStoppedListener {
    void onStop();
}
