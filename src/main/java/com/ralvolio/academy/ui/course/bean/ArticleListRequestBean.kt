/*
 * Immutable request payload: two integer fields, type filters, and timestamp, token and sign
 * strings.
 */
package com.ralvolio.academy.ui.course.bean

data class ArticleListRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val type_id: String,
    val type: Int,
    val timestamp: String,
    val token: String,
    val sign: String
)
