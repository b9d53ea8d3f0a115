package com.ralvolio.academy.ui.course.bean

/**
 * 认知砍详情
 *
 * */
data class NewRzkActivityResponse(
    val piao_list:List<PiaoBean>,
    val kc_info:CourseInfo,
)
