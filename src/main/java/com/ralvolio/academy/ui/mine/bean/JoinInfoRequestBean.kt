/*
 * Immutable request data: the ridon and type integers plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.bean

data class JoinInfoRequestBean (
    val ridon: Int,
    val type: Int,
    val token: String,
    val timestamp: String, //当前时间戳
    val sign: String
)
