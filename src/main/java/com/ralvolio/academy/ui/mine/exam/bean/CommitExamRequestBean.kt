/*
 * Request body for submitting an exam, with the answer content, a save type, and token, timestamp
 * and sign fields.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class CommitExamRequestBean(
        /**考试课程id**/
        val exam_uid : String ,
        /**答案**/
        val con : String ,
        /**是否全部保存为标准解析0 否1是 默认0**/
        val type : Int,

        val token : String,
        val timestamp : String,
        val sign : String
)
