package com.ralvolio.academy.bean

//单个订单实体类
data class MyOrderBean(
    val id: String,//订单id
    val dingdanID: String,//订单号
    val leixing: String,//类型
    val zhuangtai: Int,//状态
    val jine: String,//应付金额
    val zhifu_jine: String,//支付金额
    val nei_id: String,//关联id
    val piao_id: String,//门票id
    val time_xiadan: String,//下单时间
    val leixing_zi: String,//课程规格
    val zhuangtai_zi: String,//状态字符串
    val title: String,//标题
    val img: String?,//图
    val status: String,
)
