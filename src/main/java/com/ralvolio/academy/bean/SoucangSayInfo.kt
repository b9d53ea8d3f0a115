/*
 * Holds shuo_id, status, type, timestamp, sign and token; not a data class, so equality is by
 * reference.
 */
package com.ralvolio.academy.bean

class SoucangSayInfo (
    val shuo_id: String,
    val status: String,

    val type: Int,
    val timestamp: String,//时间戳
    val sign: String,//签名
    val token: String//用户token
)
