/*
 * Immutable holder of book play details; all fields are Strings except one Boolean.
 */
package com.ralvolio.academy.ui.course.bean

data class BookPlayInfo(
    val num: String,
    val genxin: String,
    val title: String,
    val level: String,
    val jj: String,
    val price: String,
    val share_img: String,
    val yz: Boolean,
)
