/*
 * A plain class rather than a data class, so instances compare by identity and have no generated
 * copy or toString.
 */
package com.ralvolio.academy.bean

class RenQiInfo(
    val select: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
