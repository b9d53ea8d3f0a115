/*
 * Immutable request payload adding an id, with type placed before token, unlike the other
 * requests' constructor order.
 */
package com.ralvolio.academy.bean

data class ChangeCertStatusRequest(
    val type:Int,
    val token:String,
    val timestamp:String,
    val sign:String,
    val id:String
)
