package com.ralvolio.academy.aliyunvideo;

/**
 * Skin of AliyunVodPlayerView; the colour tints its progress bar.
 */
public enum Theme {
    Blue(0xFF2196F3);

    final int color;

    Theme(int color) {
        this.color = color;
    }
}
