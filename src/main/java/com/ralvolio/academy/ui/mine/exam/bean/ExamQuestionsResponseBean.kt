/*
 * Groups a list of ExamQuestionsInfo entries with an integer ks_time and a string exam_uid.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamQuestionsResponseBean(
    val info: List<ExamQuestionsInfo>,
    val ks_time: Int,
    val exam_uid: String
)
