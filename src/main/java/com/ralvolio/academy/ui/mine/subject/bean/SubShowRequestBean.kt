/*
 * Immutable request holding kc_pag, fy_num, lei_id and type with token, timestamp and sign
 * strings.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class SubShowRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val lei_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
