package com.ralvolio.academy.bean

//新直播
data class NewLiveBean (
    val id: String,
    val title: String,
    val yz: String,
    val startime: String,

    val tu: String,
    val start_time: String


)
