/*
 * Holds read-only values plus a nested BaomingInfo; only address and format_time1 may be null, so
 * callers must check them.
 */
package com.ralvolio.academy.ui.course.bean

data class PiaoInfo(
    val id: String,
    val keid: String,
    val title: String,
    val f_title: String,
    val city: String,
    val address: String?,
    val piaojia: String,
    val shuoming: String,
    val yupiao: Int,
    val format_time1: String?,
    val format_time2: String,
    val format_time3: String,
    val baoming_info: BaomingInfo
)
