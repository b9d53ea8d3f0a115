package com.ralvolio.academy.bean

/**
 * Nothing ties jion_num to head_portrait's size; we_jion is a String, not a Boolean.
 */
data class ClockInInfo(
  val daka_id: String,  // 打卡活动的ID
  val hy_topic_id: String,  // 活动话题ID
  val title: String,  // 活动标题
  val title_f: String,  // 活动副标题
  val img: String,  // 活动图片URL
  val jion_num: Int,  // 参与人数
  val head_portrait: List<String>,  // 参与者头像列表
  val con: String,  // 活动内容
  val we_jion: String,  // 是否参与
)
