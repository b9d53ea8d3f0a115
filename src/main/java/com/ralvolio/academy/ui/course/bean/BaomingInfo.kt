/*
 * Keeps touxiang_list and baoming_num separately; nothing ties the count to the list size.
 */
package com.ralvolio.academy.ui.course.bean

data class BaomingInfo(
    val touxiang_list: List<String>,
    val baoming_num: Int
)
