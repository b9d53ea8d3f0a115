package com.ralvolio.academy.ui.live

/**
 * select and if_wai hold "1"/"2" codes as strings, not booleans.
 */
data class ClassLiveNewInfo(
    val id: String,//课程回放ID
    val live_id: String,//回放直播ID
    val class_id: String,//课程ID
		val select: String,//1已选 2未选
		val if_wai: String,//1是精选名师，2不是精选名师
    val information: ClassLiveInfomation
)
