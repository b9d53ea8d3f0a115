package com.ralvolio.academy.ui.teachers.bean

/**
 *  Description :  进阶响应体
 */

data class TeaJoinResponseBean(

    val jindu: TeaJoinJinDuBean,
    val info: TeaJoinInfoBean
)
