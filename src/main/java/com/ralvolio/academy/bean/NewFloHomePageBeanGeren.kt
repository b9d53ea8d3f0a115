/*
 * Immutable data class holding one profile's counts, flags and display text for a home page;
 * equals, hashCode and copy come from the data class.
 */
package com.ralvolio.academy.bean

data class NewFloHomePageBeanGeren(
    val dianzannum: Int,
    val fensinum: Int,
    val guanzhunum: Int,
    val if_guanzhu: Boolean,
    val jibie: String,
    val jibie_z: String,
    val news_num: String,
    val nicheng: String,
    val touxiang: String,
    val who: Boolean,
    val yuedunum: String,//阅读数字
    val level_img:String, //经验等级图片
    val level_title:String, //几级探索者
    val level_pro:String //几级探索者 后面进度
)
