package com.ralvolio.academy.bean

/**
 * Data class, so equality compares groupid, uid and genSig together.
 */
data class ChatRoomBean(
  val groupid: String,  // 组ID
  val uid: String,  // 用户ID
  val genSig: String,  // 生成签名
)
