package com.ralvolio.academy.ui.mine.subject.bean

/**
 * Request payload with integer kc_pag and fy_num, a title string, and type, token, timestamp and
 * sign.
 */
data class SubSearchRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val title: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
