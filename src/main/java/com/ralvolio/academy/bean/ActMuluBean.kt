/*
 * Data class wrapping a required list of ActMuluInfo entries under info.
 */
package com.ralvolio.academy.bean

data class ActMuluBean(
    val info: List<ActMuluInfo>
)
