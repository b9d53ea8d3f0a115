/*
 * Four non-null String properties, compared and copied by value as a data class.
 */
package com.ralvolio.academy.bean

data class SelectBeanRzx(
    val id:String,
    val tiku_lei_id:String,
    val title:String,
    val yz_lei:String
)
