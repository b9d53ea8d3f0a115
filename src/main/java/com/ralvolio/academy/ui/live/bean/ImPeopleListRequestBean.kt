/*
 * Immutable request data holding gropuid, type, timestamp, token and sign.
 */
package com.ralvolio.academy.ui.live.bean

data class ImPeopleListRequestBean(
    val gropuid: String,
    val type: Int,
    val timestamp: String,
    val token: String,
    val sign:String
)
