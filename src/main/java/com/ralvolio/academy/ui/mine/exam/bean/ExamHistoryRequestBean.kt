/*
 * Immutable holder of three Int values followed by token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamHistoryRequestBean(val kc_pag:Int,val fy_num:Int,val type:Int,val token:String,val timestamp:String,val sign:String)
