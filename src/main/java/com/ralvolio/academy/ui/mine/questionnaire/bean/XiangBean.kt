/*
 * Holder of three reassignable strings, id, que_answer and topic_id, all declared var.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class XiangBean(
    var id: String,
    var que_answer: String,
    var topic_id: String
)
