/*
 * Immutable record of string fields keyed by js_id, an Int type, and token, timestamp and sign
 * strings.
 */
package com.ralvolio.academy.ui.teachers.bean

data class TeaApplyRequestBean(
    val js_id: String,
    val name: String,
    val img: String,
    val level_id: String,
    val js_year: String,
    val js_address: String,
    val js_email: String,
    val ly_id: String,
    val sex_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String,
)
