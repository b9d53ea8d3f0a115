/*
 * Data class describing one post with its author's avatar, nickname and level, plus the text,
 * images and creation time.
 */
package com.ralvolio.academy.bean

/**
 * isVideo is the only mutable field and defaults to false, so constructors may omit it and callers
 * can change it later.
 */
data class GardenBillShareBean(val id: String, val appearance: String /*用户头像*/,
                               val nickName: String /*昵称*/,  val level: String /*等级*/,
                               val content: String /*帖子内容*/, val imageList: List<String>, val creatTime: String
                               ,var isVideo: Boolean = false)
