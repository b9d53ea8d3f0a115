/*
 * Holds a live id, an integer type, a token, a timestamp and a sign, and data-class equality
 * compares all five.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveOrderRequestBean(
    val live_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
