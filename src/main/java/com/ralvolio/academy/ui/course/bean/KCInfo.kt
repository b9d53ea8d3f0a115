/*
 * Holds id, title and fengmian as non-null, immutable Strings, compared by value.
 */
package com.ralvolio.academy.ui.course.bean

data class KCInfo(
    val id: String,
    val title: String,
    val fengmian: String
)
