package com.ralvolio.academy.bean

/**
 * 发送请求
 */
data class UpdateRequestBean(
        val type: Int,
        val timestamp: String,
        val sign: String,
        val token: String

)
