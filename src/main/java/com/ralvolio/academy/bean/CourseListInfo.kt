/*
 * Holds four integers plus timestamp and sign strings; as a plain class, it compares by reference.
 */
package com.ralvolio.academy.bean

class CourseListInfo(val status: Int,
                     val kc_pag: Int,
                     val fy_num: Int,
                     val type: Int,
                     val timestamp: String,
                     val sign: String)
