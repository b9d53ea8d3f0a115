package com.ralvolio.academy.bean

/**
 * 功能：在线课展示
 */
data class OnlineBean(val info: List<OnlineBeanInfo>, val total: Int)
