/*
 * Immutable live course record; every field is a non-null string except cause, which may be null.
 */
package com.ralvolio.academy.ui.live.bean

data class MyLiveCourseResponseBean(

    val id:String,
    val gropuid:String,
    val title:String,
    val startime:String,
    val tu:String,
    val sh:String,
    val uid:String,
    val yz:String,
    val live_num:String,
    val user_name:String,
    val content:String,
    val cause:String?,  //直播审核失败原因
    val starting:String

)
