/*
 * One short video item: like_num, if_like and isPlaying are mutable and default to "0", false and
 * false.
 */
package com.ralvolio.academy.ui.shortvideo.bean

data class DataInfo(
    val id: String,
    val uid: String,
    val title: String?,
    val video_url: String,
    val video_picture: String,
    var like_num: String = "0",
    var if_like: Boolean = false,
    val desc: String = "",
    var isPlaying: Boolean = false
)
