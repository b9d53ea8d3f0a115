/*
 * One question's answer record, pairing the given answer with the correct one.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class AnswerInfo(
        /**排序id**/
        val paixun_id: String ,
        /**题目id**/
        val ti_id: String,
        /**答案**/
        var answer: String,
        /**正确答案**/
        val yes_answer: String
)
