/*
 * Carries five string values as a data class with value-based equality and copy.
 */
package com.ralvolio.academy.ui.live.bean

data class ZijiBean(val touxiang: String, val user_id: String, val nicheng: String, val yq_num: String, val rank_list: String)
