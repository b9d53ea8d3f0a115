/*
 * Image reference with its width and height, all kept as Strings rather than numbers.
 */
package com.ralvolio.academy.ui.course.bean

data class ClassImgBean (
	val img: String,
	val width: String,
	val height: String
)
