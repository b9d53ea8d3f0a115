package com.ralvolio.academy.event

/**
 * 滚动列表
 */
class ScrollEvent(
    var boolean: Boolean,
    val currentItem: Int = 0
)
