/*
 * Immutable data record of six non-null strings, with paixu held as text.
 */
package com.ralvolio.academy.bean

data class YinpinBean(
    val id: String,
    val title: String,
    val jianjie: String,
    val paixu: String,
    val fengmian: String,
    val url: String
)
