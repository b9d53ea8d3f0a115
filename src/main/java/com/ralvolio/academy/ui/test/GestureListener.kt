/*
 * Defines the callbacks a touch handler reports to; drag callbacks get the gesture's start
 * coordinate and its current one.
 */
package com.ralvolio.academy.ui.test

interface GestureListener {

    //手势结束
    fun onGestureEnd()

    //横向滑动
    fun onHorizontalDistance(downX: Float, nowX: Float)

    //左垂直滑动
    fun onLeftVerticalDistance(downY: Float, nowY: Float)

    //右垂直滑动
    fun onRightVerticalDistance(downY: Float, nowY: Float)

    //单击
    fun onSingleTap()

    //双击
    fun onDoubleTap()

}
