/*
 * Immutable pair of lists, gongxu strings and TeacherInfo entries, compared by content.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaDepResponseBean(
    val gongxu: List<String>,
    val info: List<TeacherInfo>
)
