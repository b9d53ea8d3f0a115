package com.ralvolio.academy.bean

//请求返回
data class MyOrderListResponse(
    val info: List<MyOrderBean>,
)
