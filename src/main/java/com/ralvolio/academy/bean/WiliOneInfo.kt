/*
 * Plain class, not data, so equality is by reference and there is no copy.
 */
package com.ralvolio.academy.bean

class WiliOneInfo(
    val type_id: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
