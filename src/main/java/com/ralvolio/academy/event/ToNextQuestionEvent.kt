package com.ralvolio.academy.event

/**
 * 跳转到下一个题目
 */
data class ToNextQuestionEvent(val index: Int)
