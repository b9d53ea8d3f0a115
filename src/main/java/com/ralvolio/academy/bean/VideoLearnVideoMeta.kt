package com.ralvolio.academy.bean

/**
 * These are VideoMeta's fields plus three vars, and equals/hashCode include them, so toggling
 * isPlay changes equality.
 */
data class VideoLearnVideoMeta(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String,
    var playAuth: String,
    var isPlay: Boolean,
    var isBoolean: Boolean
)
