/*
 * Immutable profile record with level fields and a medal list; jibie, jibie_z and teacher_card may
 * be null and need null checks.
 */
package com.ralvolio.academy.bean

data class NewGeren(
    val dianzannum: Int,
    val fensinum: Int,
    val guanzhunum: Int,
    val nicheng: String,
    val touxiang: String,
    val jibie: String?,
    val jibie_z: String?,
    val news_num: String,
    val time_vip: String,
    val level_img: String,
    val level_title: String,
    val level_pro: String,
    val my_exper: Int,
    val next_exper: Int,
    val teacher_card: TeacherCardBean?,//讲师卡
    val myMedal:List<MedalBean>
)
