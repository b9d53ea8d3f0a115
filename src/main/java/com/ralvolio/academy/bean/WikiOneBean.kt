/*
 * Pairs a WikiOneBeanInfo list with a separate integer total, stored independently of the list
 * size.
 */
package com.ralvolio.academy.bean

data class WikiOneBean(
    val info: List<WikiOneBeanInfo>,
    val total: Int
)
