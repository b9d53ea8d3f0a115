package com.ralvolio.academy.event

/**
 * 标签是否刷新
 */
data class SubTagRefreshEvent(
    val isRefresh: Boolean
)
