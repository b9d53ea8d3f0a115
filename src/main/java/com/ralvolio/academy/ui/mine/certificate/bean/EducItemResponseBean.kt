/*
 * Wraps a list of EducItemInfo entries under the single info property.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class EducItemResponseBean(
    val info: List<EducItemInfo>
)
