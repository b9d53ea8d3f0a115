/*
 * Groups exactly one YiYan, one YiLi and one YiDu, none nullable.
 */
package com.ralvolio.academy.bean

data class NewDayBean(
    val yiyan:YiYan,
    val yili:YiLi,
    val yidu:YiDu
)
