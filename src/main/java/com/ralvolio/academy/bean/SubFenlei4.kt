package com.ralvolio.academy.bean

//四级分类
data class SubFenlei4(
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
    val subFenlei5: List<SubFenlei5>,
    val title: String,
    val update_time: String,
    val yz: String,
    val zbid: String
)
