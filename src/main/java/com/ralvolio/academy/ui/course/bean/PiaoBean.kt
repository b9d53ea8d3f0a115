/*
 * Holds nine read-only values, and Kotlin generates equals, hashCode, copy and toString from them.
 */
package com.ralvolio.academy.ui.course.bean

data class PiaoBean(
    val id: String,
    val keid: String,
    val title: String,
    val piaojia: String,
    val time_jiezhi: String,
    val time_tingzhi: String,
    val yupiao: Int,
    val format_time1: String,
    val format_time2: String
)
