/*
 * Holds two ids, a token, an integer type, a timestamp and a sign, with reference equality only.
 */
package com.ralvolio.academy.bean

class SelectInfo(
    val rzx_id: String,
    val zj_id: String,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
