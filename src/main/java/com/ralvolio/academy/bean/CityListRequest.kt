package com.ralvolio.academy.bean

/**
 * Unlike ChatInfo, timestamp and sign here are non-null and required.
 */
data class CityListRequest(
  val type: Int,
  val token: String,//用户令牌
  val timestamp: String,//时间戳
  val sign: String,//签名
)
