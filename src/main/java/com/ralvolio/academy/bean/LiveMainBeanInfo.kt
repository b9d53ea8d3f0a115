/*
 * Immutable record of nine fields whose generated equals, hashCode and copy cover every field;
 * subscribe is Boolean, the rest are strings.
 */
package com.ralvolio.academy.bean

data class LiveMainBeanInfo (
    val endtime:String,
    val subscribe:Boolean,
    val num:String,
    val startime:String,
    val state:String,
    val title:String,
    val tu:String,
    val yz:String,
    val zhibo_id:String
)
