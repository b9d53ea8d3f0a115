/*
 * Holds three strings, title, image and zl_id, as one value compared field by field.
 */
package com.ralvolio.academy.bean

data class ColumnBottomBean(
    val title: String,
    val image: String,
    val zl_id: String
)
