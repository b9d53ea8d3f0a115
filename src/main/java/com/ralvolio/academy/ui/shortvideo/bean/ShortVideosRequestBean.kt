/*
 * Holds a short video list request: two integers, uid, type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.shortvideo.bean

data class ShortVideosRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val uid: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
