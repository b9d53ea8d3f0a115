/*
 * Plain class, not a data class, so instances compare by reference and have no generated toString.
 */
package com.ralvolio.academy.bean

class ZanArticleInfo(
    val pl_id: String,
    val status: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
