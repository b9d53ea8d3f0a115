/*
 * Data class of three non-null String fields: id, title and tu.
 */
package com.ralvolio.academy.bean

data class LearnInfo(
    val id: String,
    val title: String,
    val tu: String
)
