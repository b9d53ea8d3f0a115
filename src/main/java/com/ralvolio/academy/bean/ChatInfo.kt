package com.ralvolio.academy.bean

/**
 * Plain class, so equality is by reference; timestamp and sign may be null.
 */
class ChatInfo(
  val uid:String,//用户ID
  val type:Int,
  val timestamp: String?,//时间戳
  val sign: String?,//签名
)
