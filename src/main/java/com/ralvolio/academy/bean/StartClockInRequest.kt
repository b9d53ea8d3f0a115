/*
 * Data class carrying an Int type beside token, timestamp and sign strings.
 */
package com.ralvolio.academy.bean

data class StartClockInRequest(
    val type: Int,
    val token: String,//用户token
    val timestamp: String,//时间戳
    val sign: String//签名
)
