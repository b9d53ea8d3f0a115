/*
 * Flat string record where only shipin_intro is nullable, so readers must handle its null.
 */
package com.ralvolio.academy.ui.course.bean

data class BookBottomBean(
    val title: String,
    val image: String,
    val zl_id: String,
    val jianjie: String,
    val num: String,
    val shipin_intro: String?,
    val study: String,
    val js_name: String
)
