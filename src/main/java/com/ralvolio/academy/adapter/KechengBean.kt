/*
 * Immutable data holder of five string fields, compared by all five.
 */
package com.ralvolio.academy.adapter

data class KechengBean(
    val id:String,
    val mingcheng:String,
    val bofang:String,
    val bofang_yingxiao:String,
    val kecheng_tu:String
)
