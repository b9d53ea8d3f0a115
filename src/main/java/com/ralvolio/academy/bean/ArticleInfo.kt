/*
 * Holds an article id, paging numbers, a type, and timestamp, sign and token strings; as a plain
 * class it compares by identity.
 */
package com.ralvolio.academy.bean

class ArticleInfo(
    val wz_id: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
