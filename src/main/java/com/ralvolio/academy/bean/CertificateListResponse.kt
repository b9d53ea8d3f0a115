/*
 * Immutable record of one certificate entry in which every field, even status and create_time, is
 * a String.
 */
package com.ralvolio.academy.bean

data class CertificateListResponse(
    val id:String,
    val uid:String,
    val photo: String,
    val name:String,
    val business:String,
    val item:String,
    val status:String,
    val create_time:String
)
