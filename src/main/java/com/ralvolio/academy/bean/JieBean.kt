/*
 * Immutable value pairing a jie string with a vid string.
 */
package com.ralvolio.academy.bean

data class JieBean(
    val jie: String,
    val vid: String
)
