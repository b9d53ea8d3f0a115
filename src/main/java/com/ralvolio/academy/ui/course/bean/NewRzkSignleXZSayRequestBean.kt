/*
 * Immutable request holder of two Ints, rzk_id, type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkSignleXZSayRequestBean(
    val kc_pag : Int,
    val fy_num : Int,
    val rzk_id : String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
