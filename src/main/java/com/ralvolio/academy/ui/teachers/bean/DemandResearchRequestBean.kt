package com.ralvolio.academy.ui.teachers.bean

import com.softgarden.baselibrary.utils.SPUtil
import com.ralvolio.academy.utils.DateUtil
import com.ralvolio.academy.utils.MD5Util

/**
 * name	限制 	名字
 * guimo	限制 	公司 / 机构规模
 * hangye	限制 	行业
 * city	限制 	参调方所在城市
 * duixiang	限制 	调研对象
 * num	必须 	调研人数
 * yijiang	可选 	给讲师留言
 * type	必须 	2
 * token	必须 	详见 token 基本用法
 * timestamp	必须 	当前时间
 * sign	必须 	演讲类访问demand时: lecturer / demand
 */
data class DemandResearchRequestBean(
        val name: String,
        val guimo: String,
        val hangye: String,
        val city: String,
        val duixiang: String,
        val num: String,
        val yijiang: String,
        val type: Int = 2,
        val token: String = SPUtil.get("token", "").toString(),
        val timestamp: String = DateUtil.getTimeStame(),
        val sign: String = MD5Util.ToMD5("lecturer", "demand")
)
