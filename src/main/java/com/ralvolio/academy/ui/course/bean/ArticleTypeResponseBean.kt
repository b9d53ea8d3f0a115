/*
 * Immutable response record; all six fields, times included, are plain Strings.
 */
package com.ralvolio.academy.ui.course.bean

data class ArticleTypeResponseBean(
    val id: String,
    val title: String,
    val yz: String,
    val paixu: String,
    val time_charu: String,
    val time_gengxin: String
)
