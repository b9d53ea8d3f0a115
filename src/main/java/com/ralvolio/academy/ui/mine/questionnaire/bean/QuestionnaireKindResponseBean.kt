/*
 * Response holder wrapping a mutable list of QuestionnaireBean items under info.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class QuestionnaireKindResponseBean(
    val info: MutableList<QuestionnaireBean>
)
