package com.ralvolio.academy.ui.mine

/*
* 房主个人中心
* */
data class FangzhuBean(
        val title: String,
        // -- 交易权益
        val price_power: String,
        // -- 线上课
        val onlineCourse_num: Int,
        // -- 展览比例
        val exhibition_percent: String,
        // -- vip 成交量
        val vip_num: Int,
        // -- SVIP 成交量
        val svip_num: Int,
        // -- 交易权益字体颜色
        val color: String

)
