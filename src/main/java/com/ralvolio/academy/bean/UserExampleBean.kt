package com.ralvolio.academy.bean

/**
 * 老朋友，立即注册！
 */
data class UserExampleBean(
    val touxiang: String,    //头像
    val user_id: String,    //用户
    val nicheng: String,    //昵称
    val yq_num: Int        //老朋友邀请总数量
)
