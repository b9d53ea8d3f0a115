/*
 * List request body with four query fields plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkListRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val rzk_type: String,
    val type: Int,
    val token: String, // 密钥
    val timestamp: String, // 时间戳
    val sign: String, // 签名
)
