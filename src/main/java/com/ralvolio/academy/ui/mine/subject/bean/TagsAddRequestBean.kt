/*
 * Immutable request holding a title and type with token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class TagsAddRequestBean(
    val title: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
