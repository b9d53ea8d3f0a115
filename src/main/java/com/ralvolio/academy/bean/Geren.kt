/*
 * Data class holding eleven read-only values (four Ints, two Booleans and five Strings), with
 * value-based equals and copy.
 */
package com.ralvolio.academy.bean

data class Geren(val dianzannum: Int, val fensinum: Int, val guanzhunum: Int, val nicheng: String, val touxiang: String, val who: Boolean,val yuedunum:Int,val jibie:String,val jibie_z:String,val if_guanzhu:Boolean, val news_num: String)
