/*
 * Holds a list of CourseListData in info alongside a separate Int total.
 */
package com.ralvolio.academy.bean

data class CourseListBean(val info:List<CourseListData>,val total:Int)
