package com.ralvolio.academy.ui.teachers.bean

/**
 * Price, learner count and progress arrive as strings; parse before doing arithmetic.
 */
data class KeChengBean(
    val kc_id: String,//	课程id
    val title: String,//	课程名称
    val img: String,//	封面图
    val jiage: String,//课程价格
    val study_num: String,//	学员
    val speed: String//进度
)
