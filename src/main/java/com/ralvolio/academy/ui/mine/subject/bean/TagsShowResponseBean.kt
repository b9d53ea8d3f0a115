/*
 * Response payload holding TagsShowInfo entries in info, plus an if_admin flag.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class TagsShowResponseBean(
    val info: List<TagsShowInfo>,
    val if_admin: Boolean
)
