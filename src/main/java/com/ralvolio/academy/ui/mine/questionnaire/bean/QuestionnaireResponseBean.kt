/*
 * Response holder pairing one TopBean under top with a mutable TiBean list ti.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class QuestionnaireResponseBean(
    val top: TopBean,
    val ti: MutableList<TiBean>
)
