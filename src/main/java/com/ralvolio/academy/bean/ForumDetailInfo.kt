/*
 * Plain class holding hd_id, type, timestamp, sign and token, without data-class equality or copy.
 */
package com.ralvolio.academy.bean

class ForumDetailInfo(
    val hd_id: String,
    val type: Int,
    val timestamp: String,
    val sign: String,
    val token: String
) {
}
