package com.ralvolio.academy.bean

/**
 * 功能：订单确认头部实体
 */
data class OrderSureBaseInfo(val con: String, val title: String, val tu: String)
