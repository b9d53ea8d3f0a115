package com.ralvolio.academy.bean

/**
 * This matches VideoMeta field for field, yet a value of one cannot be passed where the other is
 * expected.
 */
data class VideoMetaData(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String
)
