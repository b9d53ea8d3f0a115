/*
 * Immutable record of four string fields, compared by value as a data class.
 */
package com.ralvolio.academy.bean

data class BenefitBean(
    val id: String,
    val kecheng_xs_id: String,
    val title: String,
    val fengmian: String
)
