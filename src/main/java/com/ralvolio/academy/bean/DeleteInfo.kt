/*
 * Plain (non-data) class bundling notice_id, select, type, timestamp, sign and token, so instances
 * compare by identity.
 */
package com.ralvolio.academy.bean

class DeleteInfo(
    val notice_id: String,
    val select: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
)
