package com.ralvolio.academy.bean

//新直播-> 请求
data class NewLiveListRequest (
    val kc_pag: Int,
    val fy_num: Int,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
