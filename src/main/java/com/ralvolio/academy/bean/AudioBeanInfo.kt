/*
 * Read-only data class of eight strings plus an Int yuedu_num; equality compares all nine fields.
 */
package com.ralvolio.academy.bean

data class AudioBeanInfo(
    val account_uid: String,
    val con: String,
    val id: String,
    val img: String,
    val time: String,
    val title: String,
    val url: String,
    val wz_id: String,
    val yuedu_num: Int
)
