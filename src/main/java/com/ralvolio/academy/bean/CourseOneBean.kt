/*
 * Bundles a CourseOneInfo list, an Int total and a lanmu string list.
 */
package com.ralvolio.academy.bean

data class CourseOneBean(
    val info: List<CourseOneInfo>,
    val total: Int,
    val lanmu: List<String>
)
