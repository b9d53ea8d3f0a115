/*
 * One questionnaire entry made of seven String fields, including id, two titles, img and
 * wenjuan_url.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class MyQuestionnaireBean(
    val id: String,
    val title1: String,
    val title2: String,
    val img: String,
    val shouji: String,
    val wenjuan_url: String,
    val email: String
)
