/*
 * Immutable data class pairing kc_id with a title and an image string.
 */
package com.ralvolio.academy.bean

data class CourseBottomBean(val kc_id:String,val title:String,val image:String)
