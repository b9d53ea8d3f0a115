package com.ralvolio.academy.bean

/**
 * Data class equality also compares VideoMeta through that type's own equals.
 */
data class DianboBean(
    val PlayAuth: String,
    val RequestId: String,
    val VideoMeta: VideoMeta
)
