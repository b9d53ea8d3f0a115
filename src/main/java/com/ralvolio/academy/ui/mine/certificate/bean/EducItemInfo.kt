/*
 * Immutable pair of an integer xue_id and a title string.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class EducItemInfo(
    val xue_id: Int,
    val title: String
)
