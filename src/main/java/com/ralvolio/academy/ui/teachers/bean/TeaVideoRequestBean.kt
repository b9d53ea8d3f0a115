/*
 * Request parameters: two id strings, an integer type, plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaVideoRequestBean(   val sp_id:String,
                                  val js_id:String,
                                  val type:Int,
                                  val token:String,
                                  val timestamp:String,
                                  val sign:String,
                                  val kc_pag:String = "1",
                                  val fy_num:String = "4"

)
