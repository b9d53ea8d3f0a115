/*
 * Carries request parameters, including timestamp, sign and token, for the topic given by
 * hy_topic_id.
 */
package com.ralvolio.academy.bean

data class TopicStatusRequest(
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String,
    val ss_id: String,
    val leixing: String,
    val hy_topic_id: String
)
