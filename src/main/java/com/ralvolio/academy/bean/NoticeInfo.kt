/*
 * Pairs a notice_id with a token; plain class, so equality is by reference.
 */
package com.ralvolio.academy.bean

class NoticeInfo (
    val notice_id: String,
    val token: String
)
