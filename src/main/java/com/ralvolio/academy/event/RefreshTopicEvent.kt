package com.ralvolio.academy.event

/**
 * 刷新话题
 */
data class RefreshTopicEvent(val aBoolean: Boolean)
