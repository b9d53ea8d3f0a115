/*
 * Groups one ZijiBean with a mutable list of OthersBean entries for an invite ranking.
 */
package com.ralvolio.academy.ui.live.bean

data class InviteRankResponseBean(
    val ziji: ZijiBean,
    val info: MutableList<OthersBean>
)
