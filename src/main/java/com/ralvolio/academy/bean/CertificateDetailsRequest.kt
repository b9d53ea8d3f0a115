/*
 * Immutable request payload pairing token, type, timestamp and sign with one cert_id.
 */
package com.ralvolio.academy.bean

data class CertificateDetailsRequest(
    val token:String,
    val type:Int,
    val timestamp:String,
    val sign:String,
    val cert_id:String
)
