/*
 * Wraps a non-null list of ExamHistoryInfo records in the single property info.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamHistoryResponseBean(val info:List<ExamHistoryInfo>)
