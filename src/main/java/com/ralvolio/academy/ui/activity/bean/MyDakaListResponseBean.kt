/*
 * Holds one row of a check-in list reply: ids, titles, image, day count and the `if_daka` flag.
 */
package com.ralvolio.academy.ui.activity.bean

data class MyDakaListResponseBean(
    val id: String,
    val title: String,
    val title_f: String,
    val img: String,
    val hy_topic_id: String,
    val day_num: String,
    val if_daka: Boolean
)
