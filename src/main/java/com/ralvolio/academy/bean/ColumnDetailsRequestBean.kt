/*
 * Request parameters for column details: id, token, type, timestamp and sign.
 */
package com.ralvolio.academy.bean

data class ColumnDetailsRequestBean(
    val zl_id: String,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
