/*
 * Groups three string ids with a KeChengXs record and an XsNum, all required.
 */
package com.ralvolio.academy.ui.live

data class XsLiveBean(
    val id: String,
    val live_id: String,
    val class_id: String,
    val kechengxs: KeChengXs,
    val xsnum: XsNum
)
