package com.ralvolio.academy.bean

/**
 * All three properties are non-nullable, so Kotlin callers must supply each one, lanmu possibly
 * empty.
 */
data class ChapterBean(
    val PlayAuth: ChapterPlayAuth,
    val jindu: String,
    val lanmu: List<LanmuBean>
)
