/*
 * Holds seven string values for one payment, including a sign, as an immutable data class.
 */
package com.ralvolio.academy.bean

data class PaymentInfo(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val _package: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
