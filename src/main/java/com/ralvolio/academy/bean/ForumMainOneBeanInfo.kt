/*
 * Immutable data holder with six values: four strings and two boolean flags.
 */
package com.ralvolio.academy.bean

data class ForumMainOneBeanInfo(val hd_id :String,val if_join:Boolean,val img:String,val time_hd_kaishi:String,val title:String,val state:Boolean)
