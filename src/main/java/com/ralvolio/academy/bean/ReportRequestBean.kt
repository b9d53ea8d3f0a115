/*
 * Immutable value holder pairing shuo_id, text and Int type with token, timestamp and sign
 * Strings.
 */
package com.ralvolio.academy.bean

data class ReportRequestBean(
    val shuo_id: String,
    val text: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
