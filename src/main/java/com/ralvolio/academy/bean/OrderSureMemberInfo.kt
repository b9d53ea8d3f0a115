package com.ralvolio.academy.bean

/**
 * 功能：订单确认的用户信息
 */
data class OrderSureMemberInfo(val name: String, val shouji: String)
