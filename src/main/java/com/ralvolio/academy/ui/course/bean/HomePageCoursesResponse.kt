/*
 * Wraps a list of HomePageCoursesInfo items, compared by value as a data class.
 */
package com.ralvolio.academy.ui.course.bean

data class HomePageCoursesResponse(
    val info: List<HomePageCoursesInfo>
)
