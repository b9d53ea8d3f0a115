package com.ralvolio.academy.ui.mine.subject.bean

/**
 *设置置顶显示的数据
 */
data class SubShowInfo(
    val id: String,
    val uid: String,  //用户id
    val nicheng: String,  //用户昵称
    val jibie: String,   //用户等级id
    val jibie_z: String,  //用户等级名称
    val touxiang: String,  //用户头像
    val invitation: String,  //帖子id
    val fenlei: String,
    val cretime: String,    //时间戳
    val zhiding: Boolean, //是否已置顶
    val list : SubListBean,
    var isFold : Boolean = false //是否打开
)
