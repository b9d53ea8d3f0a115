/*
 * One stored address with its id, owning account uid and contact fields.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class AddressEditInfo(
    val id: String,
    val account_uid: String,
    val name: String,
    val shouji: String,
    val dizhi: String
)
