package com.ralvolio.academy.bean

/**
 * Positional construction and destructuring follow this order: token, type, timestamp, sign. The
 * timestamp is a String.
 */
data class VipRequestInfo(
    val token: String, // 请求令牌
    val type: String, // 请求类型
    val timestamp: String, // 时间戳
    val sign: String // 加密签名
)
