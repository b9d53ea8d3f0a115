package com.ralvolio.academy.bean

/**
 * This has the same fields as VideoMetaData, but the two are distinct types that do not convert
 * into each other.
 */
data class VideoMeta(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String
)
