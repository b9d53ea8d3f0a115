/*
 * Plain class, not a data class, so equality is identity-based.
 */
package com.ralvolio.academy.bean

class PiaoInfo(
    val rzx_id: String,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
