package com.ralvolio.academy.bean

/**
 * Only url may be null; every other field must be non-null when built.
 */
data class FocusPicture(
    val picture: String, //图片链接
    val title: String,   //标题
    val nid: String,     //信息ID
    val url: String?,     //跳转链接
    val type: String,    //类型
    val color: String,   //标题色值
    val if_wai: Boolean, //是否是外部链接
)
