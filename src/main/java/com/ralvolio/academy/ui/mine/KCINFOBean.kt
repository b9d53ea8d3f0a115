/*
 * Groups a uid, leixing and nei_id with a MykcBean and a MyspBean.
 */
package com.ralvolio.academy.ui.mine

data class KCINFOBean(
    val uid: String,
    val leixing: String,
    val nei_id: String,
    val mykc: MykcBean,
    val mysp: MyspBean
)
