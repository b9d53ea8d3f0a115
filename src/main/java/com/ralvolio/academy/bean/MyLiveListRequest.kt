package com.ralvolio.academy.bean

//请求参数
data class MyLiveListRequest(
    val token: String,
    val type: Int,
    val kc_pag: Int,
    val fy_num: Int,
    val timestamp: String,
    val sign: String
)
