package com.ralvolio.academy.bean

/**
 * Duration is the only numeric field, and Status is held as a String.
 */
data class ShikanBeanVideoMeta(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String
)
