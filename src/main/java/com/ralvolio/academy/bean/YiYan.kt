/*
 * Has the same four-field shape as YiLi but is a separate type, where only img may be null.
 */
package com.ralvolio.academy.bean

data class YiYan(
    val tilte: String,
    val ftitle: String,
    val shuo_id: String,
    val img: String?
)
