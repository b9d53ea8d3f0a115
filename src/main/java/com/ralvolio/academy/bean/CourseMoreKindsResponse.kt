/*
 * Combines a single tuijian group with a list of kecheng groups, both CourseMoreKindsBean.
 */
package com.ralvolio.academy.bean

data class CourseMoreKindsResponse(val tuijian: CourseMoreKindsBean,
                                    val kecheng: List<CourseMoreKindsBean>)
