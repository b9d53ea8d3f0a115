/*
 * Immutable record of six String fields for one titled item with a url.
 */
package com.ralvolio.academy.ui.course.bean

data class BookYinpinBean(
    val id: String,
    val title: String,
    val jianjie: String,
    val fengmian: String,
    val paixu: String,
    val url: String
)
