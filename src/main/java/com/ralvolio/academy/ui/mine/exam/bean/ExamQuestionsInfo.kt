/*
 * Immutable value type for one entry, nesting its own list of TiInfo records.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamQuestionsInfo(
    val paixun_id: String,
    val ti_id: String,
    val type: Int,
    val title: String,
    val yes_answer: String,
    val ti_info: List<TiInfo>
)
