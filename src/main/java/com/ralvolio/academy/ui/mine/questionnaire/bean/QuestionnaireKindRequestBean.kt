/*
 * Immutable request holder: an Int type plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class QuestionnaireKindRequestBean(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
