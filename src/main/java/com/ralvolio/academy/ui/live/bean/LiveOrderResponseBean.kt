/*
 * Holds two non-null strings, orderNum and orderPrice; the price is kept as text, not as a number.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveOrderResponseBean(
    val orderNum: String,
    val orderPrice: String
)
