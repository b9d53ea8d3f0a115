/*
 * Immutable request payload holding only token, type, timestamp and sign, with no item id.
 */
package com.ralvolio.academy.bean

data class CertificateListRequest (
    val token: String,
    val type:Int,
    val timestamp:String,
    val sign:String
)
