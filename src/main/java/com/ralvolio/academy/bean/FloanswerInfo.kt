package com.ralvolio.academy.bean

//点赞回答回班主任评论接口
class FloanswerInfo (
    val shuo_id:String,//回答id
    val p_id : String,//评论ID
    val kc_pag:Int,
    val fy_num:Int,
    val type:Int,
    val timestamp : String,
    val sign  :String,
    val token  :String
)
