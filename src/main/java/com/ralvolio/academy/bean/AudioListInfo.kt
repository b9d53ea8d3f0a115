/*
 * Plain class carrying classic_type, three integers, timestamp, sign and token; reference equality
 * only.
 */
package com.ralvolio.academy.bean

class AudioListInfo(
    val classic_type: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
