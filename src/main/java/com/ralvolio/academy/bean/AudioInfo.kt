/*
 * Plain class holding ids, three integers, timestamp, sign and token; instances compare by
 * reference.
 */
package com.ralvolio.academy.bean

class AudioInfo(
    val wz_id: String,
    val id: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
