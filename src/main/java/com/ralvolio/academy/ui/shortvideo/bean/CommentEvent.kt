/*
 * Carries a single integer comment count.
 */
package com.ralvolio.academy.ui.shortvideo.bean

data class CommentEvent(
    val comment_num:Int
)
