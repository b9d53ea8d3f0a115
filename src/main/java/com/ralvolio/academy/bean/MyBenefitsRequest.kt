/*
 * Same fields as MinePageInfo, except that type is an Int, not a String.
 */
package com.ralvolio.academy.bean

data class MyBenefitsRequest(
    val token: String,
    val type: Int,
    val timestamp: String,
    val sign: String
)
