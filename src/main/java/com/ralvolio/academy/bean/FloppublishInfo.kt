/*
 * Immutable data class holding title, fl_type, statr, weizhi, hy_topic_id, picture strings and
 * token, type, timestamp and sign.
 */
package com.ralvolio.academy.bean

data class FloppublishInfo(
    val title: String,
    val fl_type: String,
    val statr: String,
    val weizhi: String,
    val hy_topic_id: String,
    val picture: List<String>,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
