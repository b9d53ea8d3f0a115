/*
 * Immutable data class of eleven fields: ten strings plus an Int type, including token, timestamp
 * and sign.
 */
package com.ralvolio.academy.bean

/**
 * No field is nullable or has a default, so every value must be supplied.
 */
data class CashierRequestBean(
    val leixing: String,
    val nie_id: String,
    val piao_id: String,
    val name: String,
    val id_cade: String,
    val hetong_type: String,
    val vernon: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
