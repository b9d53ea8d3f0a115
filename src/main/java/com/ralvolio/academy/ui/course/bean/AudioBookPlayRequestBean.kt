/*
 * Request record whose type, token, timestamp and sign fill in at each construction unless the
 * caller supplies them.
 */
package com.ralvolio.academy.ui.course.bean

import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

data class AudioBookPlayRequestBean(
    val zl_id: String,
    val vid: String,
    val type: Int = 2,
    val token: String = SPUtil["token",""].toString(),
    val timestamp:String = DateUtil.getTimeStame(),
    val sign: String =  MD5Util.ToMD5("columon","book-play")
)
