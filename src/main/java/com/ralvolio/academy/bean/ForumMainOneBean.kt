/*
 * Pairs a list of ForumMainOneBeanInfo with a separate total that nothing here ties to the list
 * size.
 */
package com.ralvolio.academy.bean

data class ForumMainOneBean(
    val info: List<ForumMainOneBeanInfo>,
    val total: Int
)
