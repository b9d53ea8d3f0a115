/*
 * Holds one article record as an immutable data class, whose generated equals and hashCode compare
 * every field listed.
 */
package com.ralvolio.academy.bean

data class ArticleBeanInfo(

    val con: String,
    val type: Int,
    val dianzan_num: Int,
    val id: String,
    val js_id: String,
    val account_uid: String,
    val uid: String,
    val if_dianzan: Boolean,
    val if_shoucang: Boolean,
    val if_guanzhu: Boolean,
    val jibie: Int,
    val jibie_z: String,
    val nicheng: String,
    val title: String?,
    val num: Int,
    val if_setIn: Boolean,
    val tiao: String,
    val touxiang: String,
    val cretime: String,

    val wz_type: Int,

    val yuedu_num: Int,


    val list: List<ArticleListBean>,
    val play: PlayAuth,
    val video_url: String,      //录播视频链接

    val video_picture: String,
    val auth: Boolean,
    val last: ArticleBeanInfoLast


)
