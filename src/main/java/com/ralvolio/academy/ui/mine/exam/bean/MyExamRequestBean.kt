/*
 * Immutable request data whose status defaults to 1, so callers may leave it out.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class MyExamRequestBean(
    val status: Int = 1,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
