/*
 * Request payload naming a medal by string id, plus type, timestamp, sign and token.
 */
package com.ralvolio.academy.ui.integration.bean

data class MedalListRequestBean(
    val medal_id: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
