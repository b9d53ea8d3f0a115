/*
 * Immutable data class for one home-page entry, with non-null fields; it nests a
 * FloHomePageBeanList, which holds a FloHomePageBeanLast.
 */
package com.ralvolio.academy.bean

data class FloHomePageBeanInfo(
    val dianzan_num: Int,
    val fenlei: String,
    val id: String,
    val if_dianzan: Boolean,
    val if_guanzhu: Boolean,
    val jibie: String,
    val list: FloHomePageBeanList,
    val nicheng: String,
    val pinglu_num: Int,
    val touxiang: String,
    val uid: String,
)
