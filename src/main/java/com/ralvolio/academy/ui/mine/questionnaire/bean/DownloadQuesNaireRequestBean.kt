/*
 * Builds a questionnaire download request from an id and email, with defaults supplying type,
 * token, timestamp and sign.
 */
package com.ralvolio.academy.ui.mine.questionnaire.bean

import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * The token, timestamp and sign defaults are evaluated anew for each instance created without
 * them.
 */
data class DownloadQuesNaireRequestBean(
    ////问卷id
    val id: String,
    //// 邮箱
    val email: String,
    ////type 2
    val type: Int = 2,
    ////token ''
    val token: String = SPUtil.get("token","").toString(),
    ////生成时间戳
    val timestamp: String = DateUtil.getTimeStame(),
    ////签名
    val sign: String = MD5Util.ToMD5("lecturer","email"),

    )
