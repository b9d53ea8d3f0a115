/*
 * Holds one record of string fields plus a read-only LingyuBean list; TeaDepResponseBean collects
 * these.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class TeacherInfo(
    val js_id:String,
    val account_uid:String,
    val js_name:String,
    val img:String,
    val level:String,
    val js_year:String,
    val js_address:String,
    val linyu:List<LingyuBean>
)
