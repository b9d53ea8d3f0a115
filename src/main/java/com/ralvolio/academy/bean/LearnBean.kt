/*
 * Wraps a non-null list of LearnInfo entries under its single info field.
 */
package com.ralvolio.academy.bean

data class LearnBean(
    val info: List<LearnInfo>
)
