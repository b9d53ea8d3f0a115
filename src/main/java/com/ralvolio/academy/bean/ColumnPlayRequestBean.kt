/*
 * Same fields as ColumnDetailsRequestBean plus vid, for a column play request.
 */
package com.ralvolio.academy.bean

data class ColumnPlayRequestBean(
    val zl_id: String,
    val vid: String,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
