/*
 * Immutable data class of four required strings, compared by value.
 */
package com.ralvolio.academy.bean

data class Account(
    val jibie: String,
    val nicheng: String,
    val touxiang: String,
    val uid: String
)
