/*
 * Wraps one CourseOneOneBeanInfo as info, where CourseOneBean holds a list.
 */
package com.ralvolio.academy.bean

data class CourseOneOneBean(
    val info: CourseOneOneBeanInfo
)
