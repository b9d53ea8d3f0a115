/*
 * Carries publish values with a picture list, token, timestamp and sign; select is the only field
 * with a default, which is 1.
 */
package com.ralvolio.academy.bean

data class ClockinPublishRequest(
    val title: String,
    val fl_type: String,
    val statr: String,
    val weizhi: String,
    val hy_topic_id: String,
    val picture: List<String>,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val select: Int = 1
)
