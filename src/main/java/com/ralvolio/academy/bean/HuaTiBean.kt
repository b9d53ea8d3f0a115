/*
 * Data class of three read-only Strings, with generated equals, hashCode, toString and copy.
 */
package com.ralvolio.academy.bean

data class HuaTiBean(val hy_topic_id:String,val title:String,val img:String)
