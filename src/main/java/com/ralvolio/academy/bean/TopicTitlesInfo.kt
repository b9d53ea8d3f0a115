package com.ralvolio.academy.bean

/**
 * Describes one topic entry, where only we_jion is mutable and it may be null.
 */
data class TopicTitlesInfo(
    val hy_topic_id: String,
    val title: String,
    val title_f: String,
    val img: String,
    val if_daka: Boolean,
    var we_jion: Boolean?// 是否加入了话题
)
