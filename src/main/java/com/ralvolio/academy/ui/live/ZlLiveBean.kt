/*
 * Groups three string ids with nested ZlKc and ZlNum values; all non-null.
 */
package com.ralvolio.academy.ui.live

data class ZlLiveBean(
    val id: String,
    val live_id: String,
    val class_id: String,
    val zlkc: ZlKc,
    val zlnum: ZlNum
)
