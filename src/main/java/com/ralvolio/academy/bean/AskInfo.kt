/*
 * Plain class, not a data class, so instances compare by reference; it carries token, timestamp
 * and sign.
 */
package com.ralvolio.academy.bean

class AskInfo(val rzx_id: String,val kc_pag: String,val fy_num: String, val select: String,val token: String,val type: Int,val timestamp: String,val sign: String)
