/*
 * Carries live_id, token, type, timestamp and sign together as one immutable data value.
 */
package com.ralvolio.academy.bean

data class LiveIntroRequestBean(
    val live_id: String,
    val token: String,
    val type:Int,
    val timestamp: String,
    val sign: String,
)
