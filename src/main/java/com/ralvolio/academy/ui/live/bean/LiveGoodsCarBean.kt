/*
 * One goods entry with image, title and a Float price; pop_url may be omitted when constructing.
 */
package com.ralvolio.academy.ui.live.bean

data class LiveGoodsCarBean(
    val type: Int,
    val id: String,
    val img: String,
    val title: String,
    val price: Float,
    val pop_url: String = ""
)
