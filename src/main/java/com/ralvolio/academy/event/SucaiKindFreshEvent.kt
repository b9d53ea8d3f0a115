package com.ralvolio.academy.event

/**
 * 素材库列表分类
 */
data class SucaiKindFreshEvent(
    val lei_id: String,
    val isFresh: Boolean
)
