/*
 * Pairs a kecheng_id with a countid that may be null.
 */
package com.ralvolio.academy.ui.mine

data class MyspBean(
    val kecheng_id: String,
    val countid: String?
)
