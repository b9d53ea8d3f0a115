package com.ralvolio.academy.ui.mine

/*
* 通用的 线上课 专栏
* */
data class CourseCommonBean(
        val id: String,
        val title: String,
        // -- 播放量
        val bofang: String,
        // -- 封面
        val img: String,
        // -- 章节
        val num: String,
        val isZL: Boolean = false // 是否 专栏 true : 专栏 false: 线上课
)
