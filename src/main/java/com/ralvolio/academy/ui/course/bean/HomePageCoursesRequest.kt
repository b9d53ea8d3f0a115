package com.ralvolio.academy.ui.course.bean

/**
 * Immutable request values; timestamp, token and sign are non-null Strings.
 */
data class HomePageCoursesRequest(
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val token: String,
    val sign: String
)
