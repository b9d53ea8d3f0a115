/*
 * Immutable data class carrying type, timestamp, sign and token together with hy_topic_id.
 */
package com.ralvolio.academy.bean

data class DkExampleRequest(
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String,
    val hy_topic_id: String
)
