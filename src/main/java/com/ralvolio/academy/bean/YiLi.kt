/*
 * Immutable data record of four strings, where only img may be null.
 */
package com.ralvolio.academy.bean

data class YiLi(
    val tilte: String,
    val ftitle: String,
    val shuo_id: String,
    val img: String?
)
