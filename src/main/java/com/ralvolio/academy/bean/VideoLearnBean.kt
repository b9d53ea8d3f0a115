package com.ralvolio.academy.bean

/**
 * 视频课程学习
 */
data class VideoLearnBean(
        val info: List<VideoLearnInfo>
)
