package com.ralvolio.academy.bean

/**
 * 悬浮窗数据实体类
 */
data class FloatWindowBean(
    var imgUrl : String,
    var time : String,
    var title : String,
    var subTitle : String,
    var id : String = "",
    var vid : String = "",
    val kind : String="",
    var position : Int = 0
)
