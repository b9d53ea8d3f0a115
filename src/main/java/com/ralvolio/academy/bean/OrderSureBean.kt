package com.ralvolio.academy.bean

/**
 * 功能：订单确认的实体类
 */
data class OrderSureBean(val base_info: OrderSureBaseInfo,
                         val member_info: OrderSureMemberInfo,
                         val piao: List<Piao>,
                         val kc: KcInfo)
