package com.ralvolio.academy.event

/**
 * 加载状态
 */
data class LoadingEvent(val aBoolean: Boolean)
