/*
 * Holds one record that nests a FloindexBeanList and an optional FloHuatiBean.
 */
package com.ralvolio.academy.bean

/**
 * Only dianzan_num, if_dianzan, if_guanzhu, address and huati are var, so only these can change
 * after construction; address and huati may be null.
 */
data class FloindexBeanInfo(
        var dianzan_num: Int,
        val fenlei: String,
        val id: String,
        val uid: String,
        var if_dianzan: Boolean,//是否点赞
        var if_guanzhu: Boolean,//是否关注
        val jibie: String,
        val jibie_z: String,
        val list: FloindexBeanList,
        val nicheng: String,
        val pinglu_num: Int,
        val touxiang: String,
        var address: String?,
        val invitation: String,
        var huati: FloHuatiBean?
)
