/*
 * Request for audio book details; callers must pass only zl_id.
 */
package com.ralvolio.academy.ui.course.bean

import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * Omitted defaults are evaluated on each construction: a fresh DateUtil timestamp, an MD5Util sign
 * over two fixed strings, and the token read through SPUtil.
 */
data class AudioBookDetailRequestBean(
    val zl_id:String,
        val type:Int = 2,
        val timestamp: String = DateUtil.getTimeStame(),
        val sign:String = MD5Util.ToMD5("columon","book-details"),
        val token:String = SPUtil.get("token","").toString()

)
