package com.ralvolio.academy.bean

/**
 * 首页推荐课程类
 */
data class Tuijian(
    val id: String,
    val title: String,
    val tu: String,
    val xuexi_num: Int
)
