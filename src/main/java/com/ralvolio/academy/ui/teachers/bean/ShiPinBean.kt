/*
 * Immutable record tying an sp_id to a js_id, plus title and img.
 */
package com.ralvolio.academy.ui.teachers.bean

data class ShiPinBean(
    val sp_id: String,
    val js_id: String,
    val title: String,
    val img: String,
)
