/*
 * Immutable value pair: one Boolean flag and one String field.
 */
package com.ralvolio.academy.bean

data class OnLineConBeanVideo(
    val bofang: Boolean,
    val bofangrul: String
)
