/*
 * Pairs kecheng_id with count, both held as strings, not numbers.
 */
package com.ralvolio.academy.ui.course.bean

data class AuidoBookBean(
    val kecheng_id: String,
    val count: String
)
