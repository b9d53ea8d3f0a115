/*
 * Wraps a list of CertListInfo entries under the info field.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class CertListResponseBean(
    val info:List<CertListInfo>
)
