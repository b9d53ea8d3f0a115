/*
 * Immutable holder for nine non-null request values, kc_pag through token, timestamp and sign.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class TeaDepRequestBean(
    val kc_pag: Int,

    val fy_num: Int,

    val level_id: String,

    val ly_id: String,

    val sex_id: String,

    val type: Int,

    val token: String,

    val timestamp: String,

    val sign: String

)
