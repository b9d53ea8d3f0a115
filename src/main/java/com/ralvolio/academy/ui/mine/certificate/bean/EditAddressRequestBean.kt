/*
 * Holds the address_* strings, id, integer type, token, timestamp and sign as one immutable value.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class EditAddressRequestBean(
    val address_id: String,
    val address_name: String,
    val address_shouji: String,
    val address_dizhi: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
