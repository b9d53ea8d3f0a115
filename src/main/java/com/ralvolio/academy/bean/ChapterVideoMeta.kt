package com.ralvolio.academy.bean

import com.google.gson.annotations.SerializedName

/**
 * @param CoverURL //封面图
 * @param Duration //时长
 * @param Status //视频状态
 * @param Title // 标题
 * @param VideoId // 视频id
 */
data class ChapterVideoMeta(
    @SerializedName("CoverURL") val coverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    @SerializedName("VideoId") val videoId: String
)
