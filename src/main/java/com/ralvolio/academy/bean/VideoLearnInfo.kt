package com.ralvolio.academy.bean

/**
 * One entry of the VideoLearnBean.info list, pairing video_id with its PlayAuth.
 */
data class VideoLearnInfo(
        val PlayAuth: VideoLearnPlayAuth,
        val title: String,
        val video_id: String
)
