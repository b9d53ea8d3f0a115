/*
 * Immutable request payload carrying lei_id and type, plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class TagsDeleteRequestBean(
    val lei_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
