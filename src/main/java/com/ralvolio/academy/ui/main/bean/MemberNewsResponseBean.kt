/*
 * Immutable wrapper whose only field is a mutable list of NoticeBean items.
 */
package com.ralvolio.academy.ui.main.bean

data class MemberNewsResponseBean(
    val notice: MutableList<NoticeBean>
)
