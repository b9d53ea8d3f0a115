/*
 * Request payload with type, timestamp, sign and token, but no lei_id.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class TagsShowRequestBean(
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
