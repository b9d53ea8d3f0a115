/*
 * Immutable value pairing a kc_id string with a type string.
 */
package com.ralvolio.academy.bean

data class KcBean(
    val kc_id: String,
    val type: String
)
