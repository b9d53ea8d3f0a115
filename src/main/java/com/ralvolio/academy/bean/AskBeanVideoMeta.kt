package com.ralvolio.academy.bean

//点播-->PlayAuthBean
data class AskBeanVideoMeta(
    val CoverURL: String,
    val Duration: Double,
    val Status: String,
    val Title: String,
    val VideoId: String
)
