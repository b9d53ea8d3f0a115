/*
 * Holds seven non-null Strings; duration, study and price are kept as text, not numbers.
 */
package com.ralvolio.academy.ui.course.bean

data class JieTwoBean(
    val vid: String,
    val kc_title: String,
    val img: String,
    val duration: String,
    val intro: String,
    val study: String,
    val price: String
)
