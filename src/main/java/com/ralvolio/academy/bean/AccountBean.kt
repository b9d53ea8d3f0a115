/*
 * Data class where jibie and yz may be null, other fields required.
 */
package com.ralvolio.academy.bean

data class AccountBean(
    val jibie: String?,
    val jibie_zi: String,
    val price: String,
    val yz: Boolean?
)
