/*
 * Carries the medal request fields, all non-null: type, token, timestamp, sign.
 */
package com.ralvolio.academy.ui.integration.bean

data class MyMedalReuqestBean(
        val type:Int,
        val token:String,
        val timestamp:String,
        val sign:String

)
