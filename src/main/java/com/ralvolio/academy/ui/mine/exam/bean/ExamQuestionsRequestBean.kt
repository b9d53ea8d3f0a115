/*
 * Immutable data class of nine fields, ending with token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class ExamQuestionsRequestBean(
    val ks_id: String,
    val name: String,
    val shouji: String,
    val id_card: String,
    val ks_code: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
