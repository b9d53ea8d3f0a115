/*
 * Carries an integer type with token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.mine.certificate.bean

data class CertCommonRequestBean(
    val type:Int,
    val token:String,
    val timestamp:String,
    val sign:String
)
