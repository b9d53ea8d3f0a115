/*
 * Same shape as ArticleInfo but keyed by shuo_id; as a plain class it compares by identity, not by
 * field values.
 */
package com.ralvolio.academy.bean

class ArticleSayInfo(
    val shuo_id: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
