/*
 * Holds a topic list item whose play field is its only nullable field, so readers must null-check
 * it.
 */
package com.ralvolio.academy.bean

data class TopicListBean(
    val title: String,
    val img: List<String>,
    val play: PlayAuth?,
    val video_picture: String,
    val video_url: String,
    val auth: Boolean
)
