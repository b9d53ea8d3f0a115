/*
 * Bundles paging numbers, an id, a type, a token, a timestamp and a sign into one request value.
 */
package com.ralvolio.academy.bean

data class ClockinMainRequest(
    val kc_pag: Int,
    val fy_num: Int,
    val daka_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
