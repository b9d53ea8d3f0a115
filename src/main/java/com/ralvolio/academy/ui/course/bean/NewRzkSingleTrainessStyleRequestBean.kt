/*
 * Fields match NewRzkSignleXZSayRequestBean exactly, but as a separate data class its instances
 * never equal those.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkSingleTrainessStyleRequestBean(
    val kc_pag : Int,
    val fy_num : Int,
    val rzk_id : String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
