/*
 * Immutable data class of five required strings, compared by value, not reference.
 */
package com.ralvolio.academy.bean

data class KcXinke(
    val kc_id: String,
    val vid: String,
    val title: String,
    val img: String,
    val time: String,
)
