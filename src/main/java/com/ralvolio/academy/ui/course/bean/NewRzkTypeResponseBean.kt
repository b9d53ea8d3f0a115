package com.ralvolio.academy.ui.course.bean

/**
 * One category of the 认证课 list; id is handed to the category's list page, title names its tab.
 */
data class NewRzkTypeResponseBean(
    val id: String,
    val title: String
)
