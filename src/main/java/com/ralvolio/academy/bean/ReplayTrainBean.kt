/*
 * Immutable value holder of four String fields and the Boolean fx, compared by value.
 */
package com.ralvolio.academy.bean

data class ReplayTrainBean(
    val rzk_id: String,
    val title: String,
    val img: String,
    val yz: String,
    val fx: Boolean
)
