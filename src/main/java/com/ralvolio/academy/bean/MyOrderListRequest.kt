/*
 * Immutable request values for the order list, compared and copied by value.
 */
package com.ralvolio.academy.bean

data class MyOrderListRequest(
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
