/*
 * Immutable request holding sc_id, select and type with token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class SubSetTopRequestBean(
    val sc_id: String,
    val select: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
