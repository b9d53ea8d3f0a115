/*
 * Immutable value of id, title and img, with study_num kept as a String.
 */
package com.ralvolio.academy.bean

data class KcHot(
    val id: String,
    val title: String,
    val img: String,
    val study_num: String
)
