/*
 * Holds one text entry: title, con and time_charu, all non-null strings.
 */
package com.ralvolio.academy.ui.integration.bean

data class TextBean(
        //标识
        val title:String,
        //内容
        val con:String,
        val time_charu:String
)
