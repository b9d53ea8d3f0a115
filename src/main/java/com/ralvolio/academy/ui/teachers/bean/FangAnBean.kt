package com.ralvolio.academy.ui.teachers.bean

/**
 * All fields except if_xiazai are strings; only js_address and js_year can be reassigned.
 */
data class FangAnBean(
    val fa_id: String,//	方案id
    val js_id: String,//	教师id
    val title: String,//	名称
    val img: String,//	封面图
    val wenjian: String,//	文件地址
    val ye: String,//	是否是页
    val num: String,//	浏览人数
    val js_name: String,//	老师名称
    val level: String,//	老师等级
    val level_text: String,//	老师等级描述
    var js_address: String,//	老师地址
    var js_year: String,//	老师教龄
    val if_xiazai :Boolean, //是否下载
)
