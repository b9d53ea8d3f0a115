/*
 * Combines one Geren value with a FloHomePageBeanInfo list and an integer total, all read-only.
 */
package com.ralvolio.academy.bean

data class FloHomePageBean(
    val geren: Geren,
    val info: List<FloHomePageBeanInfo>,
    val total: Int
)
