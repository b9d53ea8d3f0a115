/*
 * Carries download request fields; the caller must supply every value, including timestamp and
 * sign.
 */
package com.ralvolio.academy.ui.teachers.bean

data class DownloadRequestBean(
        val fangan_id: String,
        val type: Int,
        val timestamp: String,
        val sign: String,
        val token: String
)
