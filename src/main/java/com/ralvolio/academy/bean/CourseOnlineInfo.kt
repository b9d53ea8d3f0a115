/*
 * Holds six read-only values, including token, timestamp and sign.
 */
package com.ralvolio.academy.bean

class CourseOnlineInfo(val kc_pag: Int, val fy_num: Int, val token: String, val type: Int, val timestamp: String, val sign: String)
