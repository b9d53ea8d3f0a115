/*
 * Immutable value holder of three non-null String fields, compared by value as a data class.
 */
package com.ralvolio.academy.bean

data class QrCodeBean(
    val img: String,
    val nicheng: String,
    val touxiang: String
)
