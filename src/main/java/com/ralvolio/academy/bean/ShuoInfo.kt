/*
 * Data holder of string fields, counts, flags and a nested ShuoContentBean under list.
 */
package com.ralvolio.academy.bean

/**
 * Only if_guanzhu, dianzan_num and if_dianzan are var, so they can change after construction.
 */
data class ShuoInfo(
    val shuo_id: String,
    val uid: String,
    val nicheng: String,
    val jibie: String,
    val jibie_z: String,
    val touxiang: String,
    val invitation: String,
    val address: String,

    var if_guanzhu: Boolean,

    //点赞
    var dianzan_num: Int,
    var if_dianzan: Boolean,


    val pinglu_num: Int,
    val fenlei: String,
    val list: ShuoContentBean,
    )
