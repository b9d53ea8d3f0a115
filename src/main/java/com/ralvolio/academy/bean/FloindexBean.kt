package com.ralvolio.academy.bean

/*
说说
 */
data class FloindexBean(
    val info: List<FloindexBeanInfo>, //评论集合
    val total: Int,
    val news_num: String,//未读信息数量
    val dailygift: String,//玫瑰信息
    val recommended_bloggers: List<FloindexBeanUsers>,//推荐博主
    val flower: Int?//鲜花榜 1表示有 0表示无
)
