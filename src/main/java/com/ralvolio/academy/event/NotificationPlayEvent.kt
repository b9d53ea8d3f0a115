package com.ralvolio.academy.event

/**
 * 通知播放的广播
 */
data class NotificationPlayEvent(
    val type: Int,
    var isFromStart: Boolean = false
)
