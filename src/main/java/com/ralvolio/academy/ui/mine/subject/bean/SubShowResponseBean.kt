/*
 * Response pairing an if_admin flag and total with a list of SubShowInfo entries.
 */
package com.ralvolio.academy.ui.mine.subject.bean

data class SubShowResponseBean(
    val if_admin: Boolean,
    val total: Int, //查询数据总量
    val info : List<SubShowInfo>
)
