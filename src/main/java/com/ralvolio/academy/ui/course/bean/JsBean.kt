/*
 * Holds four non-null String values: id, js_name, img and jiabin, compared by value.
 */
package com.ralvolio.academy.ui.course.bean

data class JsBean(
    val id: String,
    val js_name: String,
    val img: String,
    val jiabin: String
)
