/*
 * Carries sign-in request fields, all non-null, ending with the shuoshuo_id target.
 */
package com.ralvolio.academy.ui.integration.bean

data class SignInRequestBean(
        val type:Int,
        val timestamp:String,
        val sign:String,
        val token:String,
        //说说id
        val shuoshuo_id:String
)
