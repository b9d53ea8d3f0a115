/*
 * Immutable data record of picture, URL, a Boolean flag and string ids.
 */
package com.ralvolio.academy.bean

data class TanBean(
    val picture: String,
    val pop_url: String,
    val if_way: Boolean,
    val kc_id: String,
    val type: String
)
