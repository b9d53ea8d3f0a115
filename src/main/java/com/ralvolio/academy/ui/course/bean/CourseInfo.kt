/*
 * Immutable course record of String fields plus one list of Strings.
 */
package com.ralvolio.academy.ui.course.bean

data class CourseInfo(
	val id: String,
	val title: String,
	val didian: String,
	val zhuban: String,
	val tu: String,
	val con: List<String>
)
