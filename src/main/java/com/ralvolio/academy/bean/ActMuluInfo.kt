/*
 * Immutable data class of four required strings, compared by value.
 */
package com.ralvolio.academy.bean

data class ActMuluInfo(
    val id: String,
    val jianjie: String,
    val rzx_id: String,
    val title: String
)
