/*
 * Home-page course record holding two single nested beans and two lists of nested beans.
 */
package com.ralvolio.academy.ui.course.bean

data class HomePageCoursesInfo(
	val id: String,
	val free_title: String,
	val free_type: String,
	val ke_one: KeOneBean,
	val ke_two: List<KeTwoBean>,
	val jie_one: JieOneBean,
	val jie_two: List<JieTwoBean>
)
