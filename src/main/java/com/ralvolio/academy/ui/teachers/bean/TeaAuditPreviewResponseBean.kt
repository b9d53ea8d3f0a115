package com.ralvolio.academy.ui.teachers.bean

/**
 * 教师信息审核预览应答数据
 */
data class TeaAuditPreviewResponseBean(
    val info: TeaAuditPreviewInfo
)
