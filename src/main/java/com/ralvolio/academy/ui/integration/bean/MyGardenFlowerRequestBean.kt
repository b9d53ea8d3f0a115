/*
 * Holds six required, non-null request values, all passed in through the constructor.
 */
package com.ralvolio.academy.ui.integration.bean

data class MyGardenFlowerRequestBean(
    val kc_pag:Int,
    val fy_num:Int,
    val token:String,
    val type:Int,
    val timestamp:String,
    val sign:String,
)
