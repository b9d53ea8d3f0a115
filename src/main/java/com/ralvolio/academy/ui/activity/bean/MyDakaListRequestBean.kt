/*
 * Holds a check-in list request: two integer type codes plus token, timestamp and sign.
 */
package com.ralvolio.academy.ui.activity.bean

data class MyDakaListRequestBean(
    val daka_type: Int,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
