/*
 * Holds search_text, type, timestamp, sign and token, without SearchArticleInfo's kc_pag or
 * fy_num.
 */
package com.ralvolio.academy.bean

class SearchInfo(
    val search_text:String,
    val type:Int,
    val timestamp:String,
    val sign:String,
    val token:String
) {
}
