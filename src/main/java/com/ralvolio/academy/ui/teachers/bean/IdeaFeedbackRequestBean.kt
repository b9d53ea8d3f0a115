/*
 * Feedback request payload: title, picture list and type, plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.teachers.bean

data class IdeaFeedbackRequestBean(
    val title: String,//标题
    val picture: List<String>,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String,
)
