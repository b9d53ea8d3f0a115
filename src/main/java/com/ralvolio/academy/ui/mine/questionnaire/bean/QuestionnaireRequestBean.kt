/*
 * Request holder: juan_id string and Int type, plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class QuestionnaireRequestBean(
    val juan_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
