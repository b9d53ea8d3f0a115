/*
 * Carries most CourseOneInfo properties plus num and quanxian, without dianji, height or width; as
 * a data class, equality and copy cover all sixteen.
 */
package com.ralvolio.academy.bean

data class CourseOneOneBeanInfo(
    val id: String,
    val kecheng_xs_id: String,
    val lei: String,
    val num: String,
    val price: String,
    val quanxian: String,
    val qx: Int,
    val title: String,
    val tu: String,
    val didian:String,
    val zhuban:String,
    val time_hd_kaishi:String,
    val zhuagntai:Int,
    val baomingshu:Int,
    val zongpiao:Int,
    val jianjie:String
)
