/*
 * Immutable data holder with ten string fields, of which only color_img and color may be null.
 */
package com.ralvolio.academy.bean

data class ZxylBean(
    val zl_id: String,
    val sp_id: String,
    val zx_title: String,
    val content: String,
    val url: String,
    val fengmian: String,
    val zl_status: String,
    val tou: String,
    val color_img: String?,
    val color: String?
)
