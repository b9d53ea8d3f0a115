package com.ralvolio.academy.bean

/**
 * @param CoverURL //封面图
 * @param Duration //时长
 * @param Status //视频状态
 * @param Title // 标题
 * @param VideoId // 视频id
 */
data class ChapterVideoMeta(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String
)
