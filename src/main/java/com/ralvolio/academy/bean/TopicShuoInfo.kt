/*
 * Holds one post record with author fields, counts and flags, plus nested TopicHuatiBean and
 * TopicListBean objects.
 */
package com.ralvolio.academy.bean

/**
 * Only if_guanzhu, dianzan_num and if_dianzan are var, so they can change on an existing instance.
 */
data class TopicShuoInfo(
    val shuo_id: String,
    val uid: String,
    val if_jingxuan: String,
    val nicheng: String,
    val jibie: String,
    val jibie_z: String,
    val touxiang: String,
    val invitation: String,
    val address: String,
    var if_guanzhu: Boolean,
    var dianzan_num: Int,
    var if_dianzan: Boolean,
    val pinglu_num: Int,
    val fenlei: String,
    val huati: TopicHuatiBean,
    val list: TopicListBean
)
