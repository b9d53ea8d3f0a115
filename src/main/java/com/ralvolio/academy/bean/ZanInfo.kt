/*
 * Has the same fields as ZanArticleInfo but keyed by wz_id; it is also a plain class with
 * reference equality.
 */
package com.ralvolio.academy.bean

class ZanInfo(
    val wz_id: String,
    val status: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
