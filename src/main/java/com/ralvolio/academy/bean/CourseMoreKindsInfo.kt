/*
 * Describes one entry inside a CourseMoreKindsBean list; every field is a string.
 */
package com.ralvolio.academy.bean

/**
 * name and fenlei_id are var, so reassigning them after construction changes what equals and
 * hashCode return.
 */
data class CourseMoreKindsInfo(val kc_id:String,
                                var name:String,
                                val bofang: String,
                               val bofang_yingxiao: String,
                               var fenlei_id:String,
                               val title: String,
                               val kecheng_tu: String,
                               val countid: String,
                               val jiage: String)
