/*
 * Carries the same five fields as the order holder: live id, type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.live.bean

data class LivePayInfoRequestBean(
    val live_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
