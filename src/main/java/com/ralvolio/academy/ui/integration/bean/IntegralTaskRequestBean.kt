/*
 * Same four fields as GardenGrowRequestBean, but timestamp comes before token in constructor
 * order.
 */
package com.ralvolio.academy.ui.integration.bean

data class IntegralTaskRequestBean(
    val type: Int,
    val timestamp: String,
    val token: String,
    val sign: String
)
