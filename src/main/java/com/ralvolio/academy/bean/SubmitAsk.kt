/*
 * Groups submission fields with token, timestamp and sign; as a plain class it gets no generated
 * equals.
 */
package com.ralvolio.academy.bean

class SubmitAsk(
    val rzx_id: String,
    val select: String,
    val zj_id: String,
    val con: String,  val token: String,
    val type: Int,val timestamp: String, val sign: String
    ) {
}
