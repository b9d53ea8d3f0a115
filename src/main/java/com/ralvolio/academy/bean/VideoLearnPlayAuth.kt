package com.ralvolio.academy.bean

/**
 * PlayAuth is a plain String here, unlike the PlayAuth object in VideoPlayBean.
 */
data class VideoLearnPlayAuth(
    val PlayAuth: String,
    val RequestId: String,
    val VideoMeta: VideoLearnVideoMeta
)
