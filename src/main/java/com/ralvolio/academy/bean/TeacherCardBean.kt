/*
 * Immutable record of string fields only; the data class gives value equality.
 */
package com.ralvolio.academy.bean

data class TeacherCardBean(
    val nicheng: String,
    val touxiang: String,
    val level: String,
    val level_text: String,
    val jingli_uid: String,
    val jingli_name: String
)
