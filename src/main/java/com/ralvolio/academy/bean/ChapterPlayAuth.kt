package com.ralvolio.academy.bean

/**
 * Capitalized property names are kept as written; Kotlin exposes them through getPlayAuth-style
 * getters.
 */
data class ChapterPlayAuth(
    val PlayAuth: String,
    val RequestId: String,
    val VideoMeta: ChapterVideoMeta
)
