package com.ralvolio.academy.bean

/**
 * One category tab of the wiki, audio and course lists: its id and title.
 */
data class WikiBeanInfo(
    val id: String,
    val title: String
)
