/*
 * Holds five nullable strings, so any field may be null and must be checked before use.
 */
package com.ralvolio.academy.ui.live.bean

data class LivePayInfoResponseBean(
    val id: String?,
    val type: String?,
    val title: String?,
    val price: String?,
    val img: String?
)
