/*
 * Plain non-data class, so instances compare by identity rather than by field values.
 */
package com.ralvolio.academy.bean

class ForumMainOneInfo(val hd_lx:String,val kc_pag:Int,val fy_num :Int,val type:Int,val timestamp : String, val sign : String, val token : String)
