/*
 * Immutable record whose fields are all Strings except the Int yupiao.
 */
package com.ralvolio.academy.bean

data class Piao(
    val id: String,
    val keid: String,
    val leixing: String,
    val piaojia: String,
    val title: String,
    val yupiao: Int,
    val shuoming: String
)
