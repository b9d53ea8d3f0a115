/*
 * Immutable value carrying daka_id, select and integer type alongside token, timestamp and sign.
 */
package com.ralvolio.academy.bean

data class JoinActRequest(
    val daka_id: String,
    val select: String,
    val type: Int,
    val token:String,
    val timestamp:String,
    val sign:String
)
