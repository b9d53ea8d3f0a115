/*
 * Data class of five String fields in which only tu may be null.
 */
package com.ralvolio.academy.bean

data class LiveBean(
    val id: String,
    val title: String,
    val yz: String,
    val tu: String?,
    val startime: String
)
