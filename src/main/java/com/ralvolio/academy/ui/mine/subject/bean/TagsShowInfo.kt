/*
 * One tag list entry pairing a lei_id with its title.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class TagsShowInfo(
    val lei_id: String,
    val title: String
)
