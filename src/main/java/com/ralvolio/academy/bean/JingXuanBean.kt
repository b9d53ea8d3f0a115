/*
 * Immutable value holding four strings: touxiang, title, jie and id.
 */
package com.ralvolio.academy.bean

data class JingXuanBean(
    val touxiang: String,
    val title: String,
    val jie: String,
    val id: String
)
