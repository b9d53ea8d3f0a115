/*
 * Immutable response row; all four string fields may be null.
 */
package com.ralvolio.academy.ui.live.bean

data class ImPeopleListResponseBean(
    val avater: String?,
    val nicheng: String?,
    val ShutUpUntil: String?,
    val Member_Account: String?
)
