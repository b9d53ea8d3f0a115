/*
 * Pairs a title with a list of YuerInfo, and data-class equality compares the lists element by
 * element.
 */
package com.ralvolio.academy.bean

data class YuerBean(
    val title: String,
    val info: List<YuerInfo>
)
