package com.ralvolio.academy.bean

/**
 * 验证token
 */
data class VerifyTokenRequestBean(
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
