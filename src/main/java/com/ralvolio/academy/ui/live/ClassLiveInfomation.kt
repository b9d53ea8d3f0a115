package com.ralvolio.academy.ui.live

/**
 * Every field is a String, including price and counts, so parse before doing arithmetic.
 */
data class ClassLiveInfomation(
    val id: String,//关联课程ID
    val title: String,//标题
    val img: String,//关联课程封面图
    val price: String,//价格
		val didian: String,//关联课程所在地
		val pop_url: String,
		val study_num: String,//报名人数
		val speed: String//课程进度
)
