/*
 * Wraps a single NewGeren that may be null, so callers must check geren before using it.
 */
package com.ralvolio.academy.bean

data class MenberwoBean(
    val geren: NewGeren?
)
