/*
 * Holds a list of ExperienceInfo entries under one read-only info property.
 */
package com.ralvolio.academy.bean

data class ExperienceBean(
    val info: List<ExperienceInfo>
)
