/*
 * Holds three strings, plus yq_num and rank_list, which are stored as Int values.
 */
package com.ralvolio.academy.bean

data class MyExampleBean(
    val touxiang : String,
    val user_id : String,
    val nicheng : String,
    val yq_num : Int,
    val rank_list : Int
)
