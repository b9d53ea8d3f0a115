/*
 * Holds one question's data; only answer may be null, while ti_info is a non-null list of TiInfo.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamQuestionsAnswersInfo(val paixun_id:String,val ti_id:String,val type:Int,val title:String,val answer:String?,val yes_answer:String,val ti_info:List<TiInfo>,val if_cuo:Boolean,val remark:String)
