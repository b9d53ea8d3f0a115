package com.ralvolio.academy.bean

//三级分类
data class SubFenlei3(
    var boolean: Boolean,
    var redboolean: Boolean,
    val create_time: String,
    val dtitle: String,
    val id: String,
    val is_little: String,
    val keid: String,
    val ketype: String,
    val level: String,
    val paixu: String,
    val path: String,
    val pid: String,
    val subFenlei4: List<SubFenlei4>,
    val title: String,
    val update_time: String,
    val yz: String,
    val zbid: String
)
