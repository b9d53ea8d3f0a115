/*
 * Non-data class holding three strings and an integer type along with timestamp, sign and token.
 */
package com.ralvolio.academy.bean

class ForwardInfo(val title :String,val zhuanfa_id :String,val zhuanfa_type:String,val type: Int,val timestamp : String, val sign : String, val token : String)
