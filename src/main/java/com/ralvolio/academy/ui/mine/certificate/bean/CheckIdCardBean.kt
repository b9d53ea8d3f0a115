/*
 * Carries an idcard string plus type, token, timestamp and sign fields.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class CheckIdCardBean(
    val idcard:String,
    val type:Int,
    val token:String,
    val timestamp:String,
    val sign:String
)
