/*
 * Holds uid, leixing and nei_id strings plus MyzlBean and MyspBean values.
 */
package com.ralvolio.academy.ui.mine

data class ZLBean(
    val uid: String,
    val leixing: String,
    val nei_id: String,
    val myzl: MyzlBean,
    val myzlsp: MyspBean
)
