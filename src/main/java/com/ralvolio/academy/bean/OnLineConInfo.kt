/*
 * Plain class without data-class equals, so instances compare by reference only.
 */
package com.ralvolio.academy.bean

class OnLineConInfo(val kc_id: String,val vid:String,val token: String,val type : Int,val timestamp :String,val sign :String)
