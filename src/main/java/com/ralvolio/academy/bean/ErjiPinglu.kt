/*
 * Immutable record whose id and one_num are Strings; if_dianzan is its only Boolean field.
 */
package com.ralvolio.academy.bean

data class ErjiPinglu(
    val con: String,
    val create_time: String,
    val id: String,
    val if_dianzan: Boolean,
    val nicheng: String,
    val one_num: String,
    val pl_type: String,
    val touxiang: String
)
