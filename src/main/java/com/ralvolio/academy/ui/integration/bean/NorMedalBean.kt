/*
 * Describes one medal; img is nullable, so it may be absent, not empty.
 */
package com.ralvolio.academy.ui.integration.bean

data class NorMedalBean(
        //徽章id
        val medal_id:String,
        //徽章名称
        val title:String,
        //徽章数量
        val num:Int,
        val img:List<String>?
)
