/*
 * Immutable holder for a token, an integer type, two more integers, and timestamp and sign
 * strings.
 */
package com.ralvolio.academy.bean

data class MyRzxListRequest(
    val token:String,
    val type:Int,
    val kc_pag:Int,
    val fy_num:Int,
    val timestamp:String,
    val sign:String
)
