/*
 * One entry of OnlineBean.info, a data class whose equality compares all seven fields.
 */
package com.ralvolio.academy.bean

data class OnlineBeanInfo(
    val guankan: String,
    val img: String,
    val kc_id: String,
    val price: String,
    val speed: String,
    val study_num: Int,
    val title: String
)
