package com.ralvolio.academy.bean

/**
 * All five fields are required, since none of them is nullable.
 */
data class ClockInRequest(
  val daka_id: String,  // 打卡ID
  val type: Int,  // 指令类型
  val token: String,  // 用户令牌
  val timestamp: String,  // 时间戳
  val sign: String,  // 签名
)
