/*
 * Request fields for a signed, paged fetch of the user's courses.
 */
package com.ralvolio.academy.ui.mine

data class MyCourseRequest(
    val token: String,
    val type: Int,
    val kc_pag: Int,
    val fy_num: Int,
    val timestamp: String,
    val sign: String
)
