/*
 * Immutable value carrying uid and integer type alongside token, timestamp and sign strings.
 */
package com.ralvolio.academy.bean

data class JoinRoomRequestBean(
    val uid: String,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
