/*
 * Wraps a list of AddressListInfo records under the info field.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class AddressListResponseBean(
    val info:List<AddressListInfo>
)
