package com.ralvolio.academy.ui.teachers.bean

/**
 *  Description :  教师进阶info数据
 */

data class TeaJoinInfoBean(

    val js_id: String,
    val js_name: String,
    val js_year: Int,
    val js_address: String,
    val img: String,
    val level: String,
    val add_time: String


)
