/*
 * Holds the fields sent to commit a questionnaire, including token and sign.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class CommitQuesNaireRequestBean(
    val juan_id: String,
    val title: String,
    val type: Int,
    val timestamp: String,
    val token: String,
    val sign: String
)
