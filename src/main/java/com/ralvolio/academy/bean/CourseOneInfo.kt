/*
 * Immutable record of String and Int values; as a data class it gets equals, hashCode, copy and
 * toString built from all seventeen properties.
 */
package com.ralvolio.academy.bean

data class CourseOneInfo(
    val dianji: Int,
    val lei: String,
    val qx: Int,
    val price: String,
    val title: String,
    val tu: String,
    val height: String,
    val width: String,
    val id: String,
    val kecheng_xs_id: String,
    val didian: String,
    val time_hd_kaishi: String,
    val zhuban:String,
    val zhuagntai:Int,
    val baomingshu:Int,
    val zongpiao:Int,
    val jianjie:String,
)
