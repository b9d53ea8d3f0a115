/*
 * Immutable four-field value type; as a data class, equality and copy compare by value.
 */
package com.ralvolio.academy.bean

data class Wiki(
    val id: String,
    val title: String,
    val tu: String,
    val xuexi_num: Int
)
