/*
 * Holds one score record; only title is var, so it alone can change.
 */
package com.ralvolio.academy.ui.integration.bean

data class RecordBean(
        //徽章名称
        var title:String,
        //计分详情
        val score:String,
        //日期
        val created_at:String,
        val status:String
)
