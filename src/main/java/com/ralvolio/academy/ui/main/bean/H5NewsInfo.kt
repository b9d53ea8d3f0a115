/*
 * Holds one message entry from the news response. type_b chooses how MsgNotificationAdapter draws
 * its image, and if_gz is the only mutable field, so the follow state can change without copying
 * the item.
 */
package com.ralvolio.academy.ui.main.bean

data class H5NewsInfo(val id: String,//消息
                      val type_b: String,//1上传，2评论，5关注,7投稿
                      val cretime: String,//时间
                      var if_gz: Boolean,//是否关注
                      val if_adopt: Boolean,//投稿审核
                      val uid: String,
                      val nicheng: String,
                      val title: String,//标题
                      val con: String,
                      val tmc: String,//互动的图片
                      val tmc_type: Int,//为1时加载tmc图片，否则显示白色背景
                      val shuo_id: String
)
