/*
 * Carries timestamp, token and sign strings; type defaults to 2 when the caller omits it.
 */
package com.ralvolio.academy.bean

data class CourseMoreKindsRequest(val timestamp:String,
                        val token: String,
                        val sign: String,
                        val type: Int = 2)
