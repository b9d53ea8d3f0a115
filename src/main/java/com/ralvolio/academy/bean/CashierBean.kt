/*
 * Immutable data class holding six string fields, price included as text.
 */
package com.ralvolio.academy.bean

data class CashierBean(
    val title: String,
    val price: String,
    val img: String,
    val leixing: String,
    val pay_type: String,
    val iphone: String
)
