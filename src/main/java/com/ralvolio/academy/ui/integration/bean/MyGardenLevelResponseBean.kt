/*
 * Immutable holder of account, points and level values; total_points is an Int here.
 */
package com.ralvolio.academy.ui.integration.bean

data class MyGardenLevelResponseBean(
    val account_uid: String,
    val total_points: Int,
    val hy_level: Int,
    val user_icon: String,
    val user_name: String,
    val level_id: String,
    val level_name: String,
    val level_num: Int,
    val level_img: String,
    val level_explain: String,
    val medal_img: String?
)
