/*
 * Three required strings plus an optional MykcxsBean that may be null.
 */
package com.ralvolio.academy.bean

data class MyShalongBean(
    val uid_canjia:String,
    val keid:String,
    val zhifu_if:String,
    val mykcxs:MykcxsBean?
)
