/*
 * Immutable request payload of a numeric type plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.integration.bean

data class GardenGrowRequestBean(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
