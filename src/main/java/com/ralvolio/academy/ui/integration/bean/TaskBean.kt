package com.ralvolio.academy.ui.integration.bean

/**
 * if_finish is stored separately and is not derived from finish_num and tot_num.
 */
data class TaskBean(
        //名称
        val title:String,
        //已完成次数
        val finish_num:Int,
        //总数
        val tot_num:Int,
        //积分
        val score:Int,
        //徽章展示状态
        val hyType:Int,
        //是否完成本任务
        val if_finish:Boolean,
        //积分详情
        val intro:String
)
