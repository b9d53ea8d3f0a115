/*
 * Data class with a nested ErjiPinglu list; only if_dianzan and one_num are mutable vars.
 */
package com.ralvolio.academy.bean

data class Pinglun(

    val con: String,
    val create_time: String,
    val erji_pinglu: List<ErjiPinglu>,
    val p_id: Int,
    var if_dianzan: Boolean,
    val nicheng: String,
    var one_num: Int,
    val pl_type: String,
    val touxiang: String,


    )
