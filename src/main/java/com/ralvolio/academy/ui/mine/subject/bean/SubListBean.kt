/*
 * Holds a title, a list of image strings, and video_url with its video_picture string.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class SubListBean(
    val title: String,
    val img: List<String>,
    val video_url : String,
    val video_picture : String)
