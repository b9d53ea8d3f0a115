/*
 * Holds the same fields as RenQiInfo except select, but as a data class with value equality.
 */
package com.ralvolio.academy.bean

data class RetrainRequest(
    val kc_pag: Int,
    val fy_num: Int,
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
