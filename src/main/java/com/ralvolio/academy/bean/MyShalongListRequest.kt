/*
 * Immutable holder with the same fields and types as MyRzxListRequest.
 */
package com.ralvolio.academy.bean

data class MyShalongListRequest(
    val token:String,
    val type:Int,
    val kc_pag:Int,
    val fy_num:Int,
    val timestamp:String,
    val sign:String
)
