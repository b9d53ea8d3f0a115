/*
 * Pairs a kc_id string with a kecheng_tu string, both non-null, immutable and compared by value.
 */
package com.ralvolio.academy.ui.course.bean

data class JieOneBean(
    val kc_id: String,
    val kecheng_tu: String
)
