package com.ralvolio.academy.ui.teachers.bean

/**
 *  Description :  教师进阶jindu数据
 */

data class TeaJoinJinDuBean(

    val jd_id: String,
    val title: String,
    val con: String
)
