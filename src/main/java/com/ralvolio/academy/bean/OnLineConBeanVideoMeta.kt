package com.ralvolio.academy.bean

/**
 * Duration is a Double, so fractional durations are kept rather than truncated.
 */
data class OnLineConBeanVideoMeta(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String
)
