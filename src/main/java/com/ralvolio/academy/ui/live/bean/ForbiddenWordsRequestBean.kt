/*
 * Immutable request data holding gropuid, Member_Account, status, type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.live.bean

data class ForbiddenWordsRequestBean(
    val gropuid: String,
    val Member_Account: String?,
    val status: Int,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
