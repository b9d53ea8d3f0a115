package com.ralvolio.academy.ui.teachers.bean

/**
 * label_type holds text flags, so compare strings rather than expect a Boolean.
 */
data class FanganInfo(
    val fa_id: String,//	方案id
    val title: String,//	方案标题
    val label_type: String,//	是否属于头部 t是 f否
    val label_text: String//	归属类型描述
)
