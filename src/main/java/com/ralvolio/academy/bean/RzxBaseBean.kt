/*
 * Value holder used as RzxMuluBean's base; RzxDetailsInfo repeats all four fields.
 */
package com.ralvolio.academy.bean

data class RzxBaseBean(
    val qx: Boolean,
    val quanxian: String,
    val jj: String,
    val title: String
)
