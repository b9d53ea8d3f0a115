package com.ralvolio.academy.ui.mine.subject.bean

/**
 * Immutable request payload with sc_id, an integer type, and token, timestamp and sign strings.
 */
data class SubSendGardenRequestBean(
    val sc_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
