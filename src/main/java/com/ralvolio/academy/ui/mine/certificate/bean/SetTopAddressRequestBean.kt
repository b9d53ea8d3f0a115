/*
 * Holds an address id and type, plus token, timestamp and sign fields.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class SetTopAddressRequestBean(
    val address_id: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
