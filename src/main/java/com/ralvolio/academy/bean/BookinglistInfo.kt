/*
 * Plain class grouping kc_pag, fy_num, zhibo_id and type with timestamp, sign, token.
 */
package com.ralvolio.academy.bean

class BookinglistInfo(
    val kc_pag: Int,
    val fy_num: Int,
    val zhibo_id: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String,
)
