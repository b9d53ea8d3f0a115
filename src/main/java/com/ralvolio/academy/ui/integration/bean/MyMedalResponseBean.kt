/*
 * Holds the medal reply: account points, two nullable medal lists that may be absent, and a
 * non-null total count.
 */
package com.ralvolio.academy.ui.integration.bean

data class MyMedalResponseBean(
        //账户积分信息
        val account:AccountNewBean,
        //普通徽章
        val norMedal:List<NorMedalBean>?,
        //线下获取徽章
        val outPrintMedal:List<NorMedalBean>?,
        //徽章总数
        val total_num:Int
)
