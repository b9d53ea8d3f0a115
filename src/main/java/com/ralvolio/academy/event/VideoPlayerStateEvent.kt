package com.ralvolio.academy.event

/**
 * 视频播放器状态切换
 */
data class VideoPlayerStateEvent(val aBoolean: Boolean)
