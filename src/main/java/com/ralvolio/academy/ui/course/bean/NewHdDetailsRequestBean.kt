package com.ralvolio.academy.ui.course.bean

/**
 * 活动详情
 *
 * @param {String} sign  // 签名sign
 * @param {string} token // 用户登录成功之后的一个身份凭证token（动态参数）
 * @param {string} timestamp // 系统当前时间戳timestamp
 * @param {string} keid // 活动id
 * @param {int} type // 是否发起者（0否1是）
 *
 * */
data class NewHdDetailsRequestBean(
    val keid: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
