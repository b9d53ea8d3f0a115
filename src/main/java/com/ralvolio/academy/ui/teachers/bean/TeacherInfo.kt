/*
 * Shares its first seven string fields with TeaVideoInfoBean, adding jianjie and a LingyuBean
 * list.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeacherInfo(
    val js_id:String,
    val account_uid:String,
    val js_name:String,
    val img:String,
    val level:String,
    val js_year:String,
    val js_address:String,
    val jianjie:String,
    val linyu:List<LingyuBean>
)
