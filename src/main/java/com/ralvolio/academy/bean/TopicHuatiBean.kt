/*
 * Value type for one topic entry: its id, title, image, the if_daka flag and daka_id.
 */
package com.ralvolio.academy.bean

data class TopicHuatiBean(
    val hy_topic_id: String,
    val title: String,
    val img: String,
    val if_daka: Boolean,
    val daka_id: String
)
