package com.ralvolio.academy.ui.live.bean

/**
 * 邀请排行请求
 */
data class InviteRankRequestBean(
    val live_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign:String
)
