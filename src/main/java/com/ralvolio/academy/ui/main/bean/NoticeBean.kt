/*
 * Immutable value holder: four strings, a nullable img string and a status flag.
 */
package com.ralvolio.academy.ui.main.bean

data class NoticeBean(
    val notice_id: String,
    val title: String,
    val title_j: String,
    val time_charu: String,
    val img: String?,
    val status: Boolean
)
