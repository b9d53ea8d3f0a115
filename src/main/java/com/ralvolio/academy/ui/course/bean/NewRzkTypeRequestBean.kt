/*
 * Smallest request here: only type, plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkTypeRequestBean(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
