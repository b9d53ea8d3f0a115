package com.ralvolio.academy.ui.course.bean

/**
 * 认知课详情
 *
 * @param {String}  rzk_id/type/token/timestamp/sign
 * */
data class NewRzkDetailsRequestBean(
    val rzk_id:String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
