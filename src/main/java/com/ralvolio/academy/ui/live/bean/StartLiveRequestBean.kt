/*
 * Start-live request body where only live_id is required; type, token, timestamp and sign have
 * defaults.
 */
package com.ralvolio.academy.ui.live.bean

import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * Defaults are evaluated on each construction, so token and timestamp are read fresh for every
 * instance.
 */
data class StartLiveRequestBean (
    val  live_id:String, //直播id
    val type:Int = 2,//直播类型
    val token:String = SPUtil.get("token","").toString(),
    val timestamp:String = DateUtil.getTimeStame(),//当前时间戳
    val sign: String = MD5Util.ToMD5("SIGN_SALT_PLACEHOLDER","start-live")//接口签名

)
