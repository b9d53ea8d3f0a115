/*
 * Rule request carrying an rzk_id and type, with the same token, timestamp and sign fields.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkRuleRequestBean(
    val rzk_id: String,
    val type: Int,
    val token: String, // 密钥
    val timestamp: String, // 时间戳
    val sign: String, // 签名
)
