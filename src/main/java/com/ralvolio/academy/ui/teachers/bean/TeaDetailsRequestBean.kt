/*
 * Immutable request data class carrying js_id with type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaDetailsRequestBean(
    val js_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String

)
