package com.ralvolio.academy.bean

/**
 * One forum category: its id (sent when loading the category's posts) and its tab title.
 */
data class ForumTypeInfo(
    val id: String,
    val title: String
)
