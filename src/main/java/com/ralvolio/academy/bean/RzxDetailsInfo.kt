/*
 * Info part of RzxDetailsBean; its last four fields repeat RzxBaseBean's, with generated equals
 * and copy.
 */
package com.ralvolio.academy.bean

data class RzxDetailsInfo(
    val kecheng_xs_id: String,
    val id: String,
    val tu: String,
    val lei: String,
    val speed: String,
    val num: String,
    val qx: Boolean,
    val quanxian: String,
    val jj: String,
    val title: String
)
