/*
 * Holds one certificate list entry; every field is a read-only string.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class CertListInfo (
    val cert_id: String,
    val name: String,
    val img: String,
    val if_name: String,
    val create_time: String,
    val status: String
)
