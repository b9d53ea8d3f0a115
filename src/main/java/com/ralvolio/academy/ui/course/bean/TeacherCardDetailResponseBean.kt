/*
 * Immutable holder for a teacher card's id, name, level and contacts.
 */
package com.ralvolio.academy.ui.course.bean

data class TeacherCardDetailResponseBean
(
    val id : String,
    val name : String,
    val touxiang : String,
    val level : String,
    val phone : String,
    val address : String
)
