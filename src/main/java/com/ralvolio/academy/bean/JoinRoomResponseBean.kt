/*
 * Immutable value pairing a ChatRoomBean with a LaLiuBean; both fields are non-null.
 */
package com.ralvolio.academy.bean

data class JoinRoomResponseBean(
    val chatroom: ChatRoomBean,
    val laliu: LaLiuBean
)
