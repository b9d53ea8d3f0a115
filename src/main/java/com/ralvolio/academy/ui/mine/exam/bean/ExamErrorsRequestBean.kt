/*
 * Immutable value holder pairing an exam_uid and Int type with token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamErrorsRequestBean(val exam_uid:String,val type:Int,val token:String,val timestamp:String,val sign:String)
