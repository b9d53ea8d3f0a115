/*
 * Holds four non-null values: an Int type plus token, timestamp and sign strings.
 */
package com.ralvolio.academy.ui.integration.bean

data class MyGardenLevelRequestBean(
    val type:Int,
    val token:String,
    val timestamp:String,
    val sign:String,
)
