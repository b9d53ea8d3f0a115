/*
 * Value type of five strings in which only img may be null.
 */
package com.ralvolio.academy.bean

data class YiDu(
    val tilte: String,
    val ftitle: String,
    val wz_id: String,
    val id: String,
    val img: String?
)
