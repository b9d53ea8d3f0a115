/*
 * Online request naming a keid and an rzk_id, plus type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkOnlineRequestBean(
    val keid: String,
    val rzk_id : String,
    val type: Int,
    val token: String, // 密钥
    val timestamp: String, // 时间戳
    val sign: String, // 签名
)
