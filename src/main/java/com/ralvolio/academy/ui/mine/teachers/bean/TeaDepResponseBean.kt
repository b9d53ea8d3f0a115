/*
 * Wraps one mutable list of TeacherInfo records under the field info.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class TeaDepResponseBean(
    val info:MutableList<TeacherInfo>
)
