/*
 * Holds id and title Strings with a non-null suo Boolean, compared by value.
 */
package com.ralvolio.academy.ui.course.bean

data class KCMuluBean(
    val id: String,
    val title: String,
    val suo: Boolean
)
