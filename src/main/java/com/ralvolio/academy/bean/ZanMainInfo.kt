/*
 * Adds shuoshuo_id and type_on to ZanArticleInfo's fields, where type alone is an Int and the rest
 * are strings.
 */
package com.ralvolio.academy.bean

class ZanMainInfo(
    val shuoshuo_id: String,
    val type_on: String,
    val pl_id: String,
    val status: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
