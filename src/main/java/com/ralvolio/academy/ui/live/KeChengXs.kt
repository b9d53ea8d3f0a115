/*
 * Immutable value type holding six non-null strings; equality compares every field.
 */
package com.ralvolio.academy.ui.live

data class KeChengXs(
    val id: String,
    val title: String,
    val tu: String,
    val didian: String,
    val time_hd_kaishi: String,
    val time_hd_jieshu: String
)
