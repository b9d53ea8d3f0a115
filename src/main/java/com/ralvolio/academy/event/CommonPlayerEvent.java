package com.ralvolio.academy.event;

/**
 * 播放器通用事件: the notification service tells the open player screen to play the previous
 * ("PLAY_STATUS_PRE") or next ("PLAY_STATUS_NEXT") item or to close ("PLAY_STATUS_EXIT").
 */
public class CommonPlayerEvent {

    private final String type;

    public CommonPlayerEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
