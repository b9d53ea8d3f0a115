/*
 * Links a live id and a class id to nested KeCheng and SP objects.
 */
package com.ralvolio.academy.ui.live

data class KcLiveBean(
    val id: String,
    val live_id: String,
    val class_id: String,
    val kecheng:KeCheng,
    val sp : SP
) {

}
