/*
 * Pairs an id and title with an ordered list of CourseMoreKindsInfo entries.
 */
package com.ralvolio.academy.bean

data class CourseMoreKindsBean(val id:String,
                          val title:String,
                          val info:List<CourseMoreKindsInfo>)
