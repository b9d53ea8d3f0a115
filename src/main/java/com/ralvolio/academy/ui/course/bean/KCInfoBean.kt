/*
 * Has KCInfo's three fields plus didian and hd_time Strings, yz and qx Ints, and con, a list of
 * Strings.
 */
package com.ralvolio.academy.ui.course.bean

data class KCInfoBean(
    val id: String,
    val title: String,
    val didian: String,
    val fengmian: String,
    val hd_time: String,
    val yz: Int,
    val qx: Int,
    val con: List<String>
)
