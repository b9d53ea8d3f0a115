package com.ralvolio.academy.bean

/**
 * 浮窗移动事件
 */
data class FloatViewMoveEvent(
    val position : Int,
    val distance : Float
)
