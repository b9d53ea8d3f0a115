package com.ralvolio.academy.ui.mine.questionnaire.bean

/**
 * url is the address of the questionnaire just made, shared from the share screen.
 */
data class CommitQuesNaireResponseBean(
    val url: String
)
