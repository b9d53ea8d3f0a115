/*
 * Immutable record whose eight fields, ids, title and times included, are all non-null Strings.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamHistoryInfo(val id:String,val state:String,val em_id:String,val title:String,val if_adopt:String,val fen:String,val start_time:String,val use_time:String)
