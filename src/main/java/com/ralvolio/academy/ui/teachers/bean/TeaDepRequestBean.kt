/*
 * Immutable data class holding nine request values; equality and copy() compare and copy all nine.
 */
package com.ralvolio.academy.ui.teachers.bean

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
