/*
 * Request holder pairing keid and rzk_id with type, token, timestamp and sign.
 */
package com.ralvolio.academy.ui.course.bean

data class NewRzkTrainessStyleRequestBean(
    val keid : String,
    val rzk_id : String,
    val type: Int,
    val token: String,
    val timestamp: String,
    val sign: String
)
