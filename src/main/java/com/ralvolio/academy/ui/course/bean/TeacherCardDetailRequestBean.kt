/*
 * Groups an Int type with four strings, including timestamp, token and sign.
 */
package com.ralvolio.academy.ui.course.bean

data class TeacherCardDetailRequestBean(
    val type: Int,
    val timestamp: String,
    val token: String,
    val sign: String,
    val manager_uid: String
)
