package com.ralvolio.academy.ui.teachers.bean

/**
 *  Description :  教师进阶请求体
 */

data class TeaJoinRequestBean(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String)
