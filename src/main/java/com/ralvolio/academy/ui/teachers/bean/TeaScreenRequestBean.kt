package com.ralvolio.academy.ui.teachers.bean

/**
 *  Description :  教师学程 --> 筛选
 */

data class TeaScreenRequestBean(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String)
