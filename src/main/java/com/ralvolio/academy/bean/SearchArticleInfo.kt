/*
 * Holds search_text with kc_pag and fy_num, plus type, timestamp, sign and token.
 */
package com.ralvolio.academy.bean

class SearchArticleInfo(
    val search_text: String,
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
) {
}
