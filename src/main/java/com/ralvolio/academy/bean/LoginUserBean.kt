/*
 * Immutable record of sixteen non-null fields: sex and jibie are Int and all the others are
 * strings.
 */
package com.ralvolio.academy.bean

data class LoginUserBean(
    val uid: String,
    val shouji: String,
    val nicheng: String,
    val touxiang: String,
    val sex: Int,
    val jibie: Int,
    val shengri: String,
    val jianjie: String,
    val im_uid: String,
    val genSig: String,
    val time_denglu: String,
    val time_vip: String,
    val news_num: String,
    val invitation: String,
    val token:String,
    val jibie_z:String
)
