package com.ralvolio.academy.bean

/**
 * 回放视频播放的请求参数
 */
data class BackVideoPlayRequest(
    val live_id: String,
    val vid: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
