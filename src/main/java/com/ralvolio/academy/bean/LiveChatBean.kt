package com.ralvolio.academy.bean

/**
 * 直播间聊天数据bean
 *
 * @param nickname 姓名
 * @param imgUrl 头像url
 * @param content 内容
 * @param type 消息样式，默认 0
 */
data class LiveChatBean (
    val nickname:String,
    val imgUrl:String,
    val content:String,
    var type:Int = 0
)
