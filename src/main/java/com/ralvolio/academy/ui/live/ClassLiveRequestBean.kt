/*
 * Holds the fields that LiveCourseFragment serializes with Gson into its request body.
 */
package com.ralvolio.academy.ui.live

data class ClassLiveRequestBean(
    val live_id: String,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
