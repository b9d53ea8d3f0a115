package com.ralvolio.academy.bean

//新精选
data class NewJingXuanBean (
    val touxiang: String,
    val title: String,
    val id: String,
    val list: List<JieBean>
)
