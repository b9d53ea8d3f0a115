/*
 * Immutable value holding three strings: id, title and tu.
 */
package com.ralvolio.academy.bean

data class KcInfo(
    val id: String,
    val title: String,
    val tu: String
)
