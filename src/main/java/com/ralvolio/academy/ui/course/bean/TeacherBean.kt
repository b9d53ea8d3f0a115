/*
 * Holds read-only string values and a js_lingyu list of strings.
 */
package com.ralvolio.academy.ui.course.bean

data class TeacherBean(
    val js_id: String,
    val js_name: String,
    val js_year: String,
    val js_img: String,
    val js_address: String,
    val js_lingyu: List<String>
)
