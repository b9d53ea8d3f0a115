/*
 * Data class of nine read-only values: six Strings, two Booleans and one Int.
 */
package com.ralvolio.academy.bean

data class HtInfo(val id: String, val if_zlr: Boolean, val if_jr: Boolean, val img: String, val title: String, val title_f: String, val touxiang: String, val nicheng: String,val ht_num:Int)
