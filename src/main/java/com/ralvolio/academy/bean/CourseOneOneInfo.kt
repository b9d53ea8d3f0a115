/*
 * A plain class, not a data class, so two instances with the same rzx_id, token, type, timestamp
 * and sign are still unequal.
 */
package com.ralvolio.academy.bean

class CourseOneOneInfo(
    val rzx_id:String,
    val token:String,
    val type:Int,
    val timestamp:String,
    val sign:String
) {
}
