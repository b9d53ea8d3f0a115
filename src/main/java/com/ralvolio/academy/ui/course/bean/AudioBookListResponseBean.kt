/*
 * Describes one audiobook list entry: shipin may be null, studay_num is the only Int, and all
 * other fields are strings.
 */
package com.ralvolio.academy.ui.course.bean

data class AudioBookListResponseBean(
    val id: String,
    val title: String,
    val zl_status: String,
    val kecheng_tu: String,
    val jianjie: String,
    val js_id: String,
    val bofang: String,
    val bofang_yingxiao: String,
    val shipin: AuidoBookBean?,
    val js_name: String,
    val studay_num: Int
)
