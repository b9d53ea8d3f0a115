/*
 * Immutable holder pairing a live id and an integer type with token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveInviteRuleRequestBean(
    val live_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
