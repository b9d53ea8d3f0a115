/*
 * Immutable data class holding the parameters of a topic details request, including timestamp,
 * sign and token, with value-based equality and copy.
 */
package com.ralvolio.academy.bean

data class TopicDetailsRequest(
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String,
    val leixing: String,
    val kc_pag: Int,
    val fy_num: Int,
    val hy_topic_id: String
)
