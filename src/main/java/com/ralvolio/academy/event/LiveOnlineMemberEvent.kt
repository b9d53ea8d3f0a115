package com.ralvolio.academy.event

/**
 * 更新直播间在线人数
 */
data class LiveOnlineMemberEvent (
    val memberCount: String
)
