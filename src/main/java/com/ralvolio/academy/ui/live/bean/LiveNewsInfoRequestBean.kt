/*
 * Same fields as the invite-rule holder, plus a news string placed after the live id.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveNewsInfoRequestBean(
    val live_id: String,
    val news: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
