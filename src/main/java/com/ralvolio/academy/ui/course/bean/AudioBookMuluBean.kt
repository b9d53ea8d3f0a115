/*
 * Immutable record pairing zl_id and vid with a title and the bofang flag.
 */
package com.ralvolio.academy.ui.course.bean

data class AudioBookMuluBean (
    val zl_id: String,
    val vid: String,
    val title: String,
    val bofang: Boolean
)
