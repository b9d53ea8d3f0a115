/*
 * Immutable value holder: three integers plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.main.bean

data class MemberNewsRequestBean(
    val kc_pag: Int,
    val fy_num: Int,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
