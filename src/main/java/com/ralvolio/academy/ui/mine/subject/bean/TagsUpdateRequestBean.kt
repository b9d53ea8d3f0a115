/*
 * Request payload pairing lei_id with new_title and type, plus token, timestamp, sign.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class TagsUpdateRequestBean(
    val lei_id: String,
    val new_title: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String

)
