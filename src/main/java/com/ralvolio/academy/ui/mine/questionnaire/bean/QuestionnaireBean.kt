/*
 * A questionnaire summary of six String fields, identified by juan_id.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class QuestionnaireBean(
    val juan_id: String,
    val title: String,
    val jianjie: String,
    val img: String,
    val ti_num: String,
    val use_num: String
)
