/*
 * Wraps a mutable list of MyQuestionnaireBean entries under info.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class MyQuesNaireResponseBean(
    val info: MutableList<MyQuestionnaireBean>
)
