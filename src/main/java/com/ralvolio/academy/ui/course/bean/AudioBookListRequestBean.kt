/*
 * Holds three Int fields and timestamp, sign and token strings.
 */
package com.ralvolio.academy.ui.course.bean

data class AudioBookListRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String,
)
