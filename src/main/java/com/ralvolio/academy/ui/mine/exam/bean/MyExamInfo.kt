/*
 * Immutable record whose six fields, count-like ones included, are all held as strings.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class MyExamInfo(
    val ks_id: String,
    val title: String,
    val ks_time: String,
    val ks_num: String,
    val ks_over: String,
    val ks_man: String
)
