package com.ralvolio.academy.bean

//点播-->PlayAuthBean
data class AskBeanPlayAuth(
    val PlayAuth: String,
    val RequestId: String,
    val VideoMeta: AskBeanVideoMeta
)
