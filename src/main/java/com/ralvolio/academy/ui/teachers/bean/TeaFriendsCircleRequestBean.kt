package com.ralvolio.academy.ui.teachers.bean

/**
 *  Description :  朋友圈请求体
 */

data class TeaFriendsCircleRequestBean(

     val js_id: String,
     val kc_pag: Int,
     val fy_num: Int,
     val type: Int,
     val token: String,
     val timestamp: String,
     val sign: String)
