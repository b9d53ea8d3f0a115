/*
 * Immutable data class pairing one text string with one image string; equality compares both
 * fields.
 */
package com.ralvolio.academy.bean

data class ArticleListBean(
    val text: String,
    val img: String
)
