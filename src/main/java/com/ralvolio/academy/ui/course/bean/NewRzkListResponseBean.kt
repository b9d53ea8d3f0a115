/*
 * One list entry, where every field is a String except last_day and cert_num, which are Int.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkListResponseBean(
    val id: String,
    val fengmian: String,
    val title: String,
    val kecheng_xs_id: String,
    val width_height: String,
    val height: String,
    val width: String,
    val last_day: Int,
    val cert_num: Int,
)
