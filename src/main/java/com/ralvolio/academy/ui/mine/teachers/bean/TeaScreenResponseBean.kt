/*
 * Holds four mutable lists of ZhizhiInfo, LinyuInfo, SexInfo and FanganInfo records.
 */
package com.ralvolio.academy.ui.mine.teachers.bean

data class TeaScreenResponseBean(
    val zhizhi:MutableList<ZhizhiInfo>,
    val linyu:MutableList<LinyuInfo>,
    val sex:MutableList<SexInfo>,
    val fangan:MutableList<FanganInfo>
)
