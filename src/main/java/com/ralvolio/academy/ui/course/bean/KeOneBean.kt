package com.ralvolio.academy.ui.course.bean

/**
 * 课程详情（非视频）
 *
 * @param {String}  kc_id // 课程id
 * */
data class KeOneBean(
    val kc_id: String,
    val kecheng_tu: String,
)
