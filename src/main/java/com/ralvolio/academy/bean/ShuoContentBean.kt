/*
 * Data class where only play may be null; img holds a list of string entries.
 */
package com.ralvolio.academy.bean

data class ShuoContentBean(
    val title: String,
    val img: List<String>,
    val play: PlayAuth?,
    val video_url: String,
    val video_picture: String,
    val auth: Boolean
)
