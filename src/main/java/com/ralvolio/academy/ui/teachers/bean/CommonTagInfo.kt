package com.ralvolio.academy.ui.teachers.bean

/**
 * 公用标签的类
 *
 * [id] id
 * [title] 标签内容
 * [isTitle] 是否为标题
 * [isFrontThird] 是否为前三个
 */
data class CommonTagInfo(
        val id: String,
        val title: String,
        var isTitle: Boolean = false,
        var isFrontThird: Boolean = false
)
