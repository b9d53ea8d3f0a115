/*
 * Immutable holder of three strings (ti_id, topic_title, topic_type) and a read-only XiangBean
 * list.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

data class TiBean(
    val ti_id: String,
    val topic_title: String,
    val topic_type: String,
    val xiang: List<XiangBean>
)
