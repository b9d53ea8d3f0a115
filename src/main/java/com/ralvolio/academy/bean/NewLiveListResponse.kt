package com.ralvolio.academy.bean

//新直播-> 响应
data class NewLiveListResponse(

    val living: List<NewLiveBean>,//直播中
    val livier: List<NewLiveBean>,//预告
    val liviend: List<NewLiveBean>//回放

)
