/*
 * Immutable value pairing a sex_id string with a title.
 */
package com.ralvolio.academy.ui.teachers.bean

data class SexInfo(
    val sex_id: String,
    val title: String,
)
