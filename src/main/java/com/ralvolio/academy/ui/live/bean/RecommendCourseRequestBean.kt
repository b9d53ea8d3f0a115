/*
 * Request payload with no defaults, so callers must supply token, timestamp and sign themselves.
 */
package com.ralvolio.academy.ui.live.bean

data class RecommendCourseRequestBean(
    val gropuid: String,
    val id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
