/*
 * Data record pairing zhibo_id and type with token, timestamp and sign.
 */
package com.ralvolio.academy.bean

data class BookLiveRequest(
    val zhibo_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String,
)
