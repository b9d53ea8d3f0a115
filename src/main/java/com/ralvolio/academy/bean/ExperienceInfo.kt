/*
 * Pairs an img string with integer height and width values, all read-only.
 */
package com.ralvolio.academy.bean

data class ExperienceInfo(
    val height: Int,
    val img: String,
    val width: Int
)
