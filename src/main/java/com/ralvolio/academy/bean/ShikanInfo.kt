/*
 * Same shape as SelectInfo without zj_id: id, type, token, timestamp and sign, compared by
 * reference.
 */
package com.ralvolio.academy.bean

class ShikanInfo(
    val rzx_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
