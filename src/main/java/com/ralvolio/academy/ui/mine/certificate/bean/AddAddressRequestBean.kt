/*
 * Request fields for adding an address, with token, timestamp and sign.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class AddAddressRequestBean(
    val address_name: String,
    val address_shouji: String,
    val address_dizhi: String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
