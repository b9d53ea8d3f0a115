package com.ralvolio.academy.ui.teachers.bean

/**
 * 教师信息审核预览请求数据
 */
data class TeaAuditPreviewRequestBean(
    val js_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String,
)
