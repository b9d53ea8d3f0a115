/*
 * Immutable data class for one AskBeanInfo entry, which nests Account, Rzx and RzxZj objects next
 * to their id strings and keeps both time values as strings.
 */
package com.ralvolio.academy.bean

data class AskBeanInfo(
    val account: Account,
    val account_uid: String,
    val huida: String,
    val id: String,
    val leixing: String,
    val rzx: Rzx,
    val rzx_id: String,
    val rzx_zj: RzxZj,
    val rzx_zj_id: String,
    val time_charu: String,
    val time_huifu: String,
    val tiwen: String,
    val con: String
)
