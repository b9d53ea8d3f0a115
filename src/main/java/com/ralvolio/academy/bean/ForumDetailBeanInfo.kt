/*
 * Flat immutable record in which counts, width and height are Int, con is a list of strings, and
 * every field is non-nullable.
 */
package com.ralvolio.academy.bean

data class ForumDetailBeanInfo(
    val baomingshu: Int,
    val con: List<String>,
    val height: Int,
    val time_hd_kaishi: String,
    val title: String,
    val tu: String,
    val address: String,
    val width: Int,
    val zhuagntai: Int,
    val zhuban: String,
    val zongpiao: Int,
    val goupiaoif: Int,
    val jianjie: String,
)
