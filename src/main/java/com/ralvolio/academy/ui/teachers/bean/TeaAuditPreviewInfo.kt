package com.ralvolio.academy.ui.teachers.bean

/**
 * 教师信息审核预览信息数据
 */
data class TeaAuditPreviewInfo(
    val js_id: String,
    val account_uid: String,
    val js_name: String,
    val img: String,
    val level_id: String,
    val level: String,
    val js_year: String,
    val js_address: String,
    val js_email: String,
    val sex: String,
    val linyu: List<LinYuBean>?,
)
