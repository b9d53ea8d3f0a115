/*
 * Has the same shape as the other holders but no live id: only type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.live.bean

data class MyLiveCourseRequestBean(
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
