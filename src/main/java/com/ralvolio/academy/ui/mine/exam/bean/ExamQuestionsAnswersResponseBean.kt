/*
 * Wraps a non-null list of ExamQuestionsAnswersInfo entries in the single property info.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamQuestionsAnswersResponseBean(val info:List<ExamQuestionsAnswersInfo>)
