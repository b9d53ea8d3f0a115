/*
 * Groups the twelve values of one payment request as read-only properties; every field is a String
 * except type, which is an Int.
 */
package com.ralvolio.academy.bean

data class PaymentRequestBean(
    val leixing: String,
    val nie_id: String,
    val piao_id: String,
    val live_id: String,
    val select: String,
    val name: String,
    val iphone: String,
    val vernon: String,
    val type:Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
