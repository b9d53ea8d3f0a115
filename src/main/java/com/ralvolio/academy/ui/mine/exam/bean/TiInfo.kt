/*
 * Immutable pair of two non-null strings, ti_1 and ti_2, compared by value.
 */
package com.ralvolio.academy.ui.mine.exam.bean

data class TiInfo(
    val ti_1: String,
    val ti_2: String
)
