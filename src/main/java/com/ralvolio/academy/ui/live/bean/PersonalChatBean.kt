package com.ralvolio.academy.ui.live.bean

/**
 * 聊天消息数据实体类
 */
data class PersonalChatBean(
    val id: String?,
    val nickName: String,//昵称
    val img: String,//头像地址
    val content: String,//聊天消息
    val isZhubo: Boolean,//是否主播

    var isShowShare:Boolean = false//是否展示分享view
)
