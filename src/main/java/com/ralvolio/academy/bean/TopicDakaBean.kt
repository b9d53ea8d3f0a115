/*
 * Immutable record in which id alone is nullable; all other fields are non-null.
 */
package com.ralvolio.academy.bean

data class TopicDakaBean(
    val is_daka: Boolean,
    val is_jiaru: Boolean,
    val id: String?,
    val img: String,
    val title: String,
    val con: String
)
