/*
 * Groups four non-null lists of TeacherInfo, Recommend, FloindexBeanInfo and Wiki into one result.
 */
package com.ralvolio.academy.bean

import com.ralvolio.academy.ui.teachers.bean.TeacherInfo

data class SearchResultBean(
    val js:List<TeacherInfo>,
    val curriculum:List<Recommend>,
    val shuoshuo:List<FloindexBeanInfo>,
    val wiki:List<Wiki>,
)
