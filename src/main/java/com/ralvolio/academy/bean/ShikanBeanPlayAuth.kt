package com.ralvolio.academy.bean

/**
 * All fields are non-null, so every instance carries a VideoMeta.
 */
data class ShikanBeanPlayAuth(
    val PlayAuth: String,
    val RequestId: String,
    val VideoMeta: ShikanBeanVideoMeta
)
