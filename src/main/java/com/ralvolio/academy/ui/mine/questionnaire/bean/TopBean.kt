/*
 * Immutable holder of five strings: juan_id, title, jianjie, img and con.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class TopBean(
    val juan_id: String,
    val title: String,
    val jianjie: String,
    val img: String,
    val con: String
)
