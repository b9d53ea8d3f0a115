/*
 * Three non-null String properties; data class gives value equality, copy and componentN.
 */
package com.ralvolio.academy.bean

data class SelectBeanXyzUrl(
    val kid:String,
    val lei:String,
    val zid:String
)
