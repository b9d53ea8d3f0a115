package com.ralvolio.academy.bean

/**
 * VideoMeta is non-nullable, so every instance must carry its metadata alongside PlayAuth.
 */
data class OnLineConBeanPlayAuth(
    val PlayAuth: String,
    val RequestId: String,
    val VideoMeta: OnLineConBeanVideoMeta
)
